/*
 * Immutable value describing a single-value property: its storage kind plus flags for nullable,
 * primary key, index and full-text index. Equality requires all five fields to match, and the hash
 * folds them in the same order, so equal instances hash alike.
 */
package app.storage.types;

import androidx.health.connect.client.records.b;

import kotlin.jvm.internal.Intrinsics;

public final class ValuePropertyType implements PropertyType {
    public final boolean isFullTextIndexed;
    public final boolean isIndexed;
    public final boolean isNullable;
    public final boolean isPrimaryKey;
    public final io.realm.kotlin.schema.RealmClassKind storageType;

    public ValuePropertyType(io.realm.kotlin.schema.RealmClassKind storageMode, boolean isNullable, boolean isPrimaryKey, boolean isIndexed, boolean isFullTextIndexed) {
        // A null storageMode fails the Kotlin null check, reported under the name storageType.
        Intrinsics.checkNotNullParameter(storageMode, "storageType");
        this.storageType = storageMode;
        this.isNullable = isNullable;
        this.isPrimaryKey = isPrimaryKey;
        this.isIndexed = isIndexed;
        this.isFullTextIndexed = isFullTextIndexed;
    }

    @Override
    public final boolean isNullable() {
        return this.isNullable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValuePropertyType)) {
            return false;
        }
        ValuePropertyType valuePropertyType = (ValuePropertyType) obj;
        // Fields are checked in declaration order and the first mismatch returns false; the
        // storage kind is compared by reference.
        if (this.storageType != valuePropertyType.storageType) {
            return false;
        }
        if (this.isNullable != valuePropertyType.isNullable) {
            return false;
        }
        if (this.isPrimaryKey != valuePropertyType.isPrimaryKey) {
            return false;
        }
        if (this.isIndexed != valuePropertyType.isIndexed) {
            return false;
        }
        return this.isFullTextIndexed == valuePropertyType.isFullTextIndexed;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next flag, giving h*923521 +
        // nullable*29791 + primaryKey*961 + indexed*31 + fullText; a kind hash of 1 with only
        // isIndexed set gives 31, 961, 29791, 923552, then 923552. Large kind hashes overflow and
        // wrap around silently.
        int result = this.storageType.hashCode() * 31;
        int nullable = this.isNullable ? 1 : 0;
        int result2 = (result + nullable) * 31;
        int primaryKey = this.isPrimaryKey ? 1 : 0;
        int result3 = (result2 + primaryKey) * 31;
        int indexed = this.isIndexed ? 1 : 0;
        int result4 = (result3 + indexed) * 31;
        int fullTextIndexed = this.isFullTextIndexed ? 1 : 0;
        return result4 + fullTextIndexed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ValuePropertyType(storageType=");
        sb.append(this.storageType);
        sb.append(", isNullable=");
        sb.append(this.isNullable);
        sb.append(", isPrimaryKey=");
        sb.append(this.isPrimaryKey);
        sb.append(", isIndexed=");
        sb.append(this.isIndexed);
        sb.append(", isFullTextIndexed=");
        return b.p(sb, this.isFullTextIndexed, ')');
    }
}
