/*
 * Immutable value describing a set property by storage kind and nullable flag; it has the same
 * fields, equality and hash as the map type, but never equals one because equals requires a
 * SetPropertyType.
 */
package app.storage.types;

import androidx.health.connect.client.records.b;

import kotlin.jvm.internal.Intrinsics;

public final class SetPropertyType implements PropertyType {
    public final boolean isNullable;
    public final io.realm.kotlin.schema.RealmClassKind storageType;

    public SetPropertyType(io.realm.kotlin.schema.RealmClassKind storageMode, boolean isNullable) {
        // A null storageMode fails the Kotlin null check, reported under the name storageType.
        Intrinsics.checkNotNullParameter(storageMode, "storageType");
        this.storageType = storageMode;
        this.isNullable = isNullable;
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
        if (!(obj instanceof SetPropertyType)) {
            return false;
        }
        SetPropertyType setPropertyType = (SetPropertyType) obj;
        // The storage kind is matched by reference.
        if (this.storageType != setPropertyType.storageType) {
            return false;
        }
        return this.isNullable == setPropertyType.isNullable;
    }

    @Override
    public final int hashCode() {
        // A kind hash of 7 gives 217 when not nullable and 218 when nullable.
        int result = this.storageType.hashCode() * 31;
        int nullable = this.isNullable ? 1 : 0;
        return result + nullable;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetPropertyType(storageType=");
        sb.append(this.storageType);
        sb.append(", isNullable=");
        return b.p(sb, this.isNullable, ')');
    }
}
