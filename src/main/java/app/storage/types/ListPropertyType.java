/*
 * Immutable value describing a list property: its storage kind plus nullable and computed flags,
 * with equality, hashing and text built from all three fields.
 */
package app.storage.types;

import androidx.health.connect.client.records.b;

import kotlin.jvm.internal.Intrinsics;

public final class ListPropertyType implements PropertyType {
    public final boolean isComputed;
    public final boolean isNullable;
    public final io.realm.kotlin.schema.RealmClassKind storageType;

    public ListPropertyType(io.realm.kotlin.schema.RealmClassKind storageMode, boolean isNullable, boolean isComputed) {
        // A null storageMode fails the Kotlin null check, which reports it under the name
        // storageType.
        Intrinsics.checkNotNullParameter(storageMode, "storageType");
        this.storageType = storageMode;
        this.isNullable = isNullable;
        this.isComputed = isComputed;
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
        if (!(obj instanceof ListPropertyType)) {
            return false;
        }
        ListPropertyType listPropertyType = (ListPropertyType) obj;
        // The storage kind is compared by reference rather than through equals.
        if (this.storageType != listPropertyType.storageType) {
            return false;
        }
        if (this.isNullable != listPropertyType.isNullable) {
            return false;
        }
        return this.isComputed == listPropertyType.isComputed;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash, equal to h*961 + nullable*31 + computed; e.g. kind hash 2,
        // nullable true, computed false gives 62, 63, 1953, then 1953. Overflow wraps silently.
        int result = this.storageType.hashCode() * 31;
        int nullable = this.isNullable ? 1 : 0;
        int result2 = (result + nullable) * 31;
        int computed = this.isComputed ? 1 : 0;
        return result2 + computed;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ListPropertyType(storageType=");
        sb.append(this.storageType);
        sb.append(", isNullable=");
        sb.append(this.isNullable);
        sb.append(", isComputed=");
        return b.p(sb, this.isComputed, ')');
    }
}
