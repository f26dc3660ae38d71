/*
 * Immutable value pair of two ints, flag and type, with equality, hashing and a readable toString
 * built from both.
 */
package app.cache.key;

import app.dispatch.StringUtils;

public final class PackageConfig {

    public final int flag;
    public final int type;

    public PackageConfig(int flag, int type) {
        this.flag = flag;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageConfig)) {
            return false;
        }
        PackageConfig config = (PackageConfig) obj;
        if (this.flag != config.flag) {
            return false;
        }
        return this.type == config.type;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so flag 2 and type 3 hash to 2 * 31 + 3 = 65.
        int i = Integer.hashCode(this.flag) * 31;
        return Integer.hashCode(this.type) + i;
    }

    public final String toString() {
        return StringUtils.appendAndClose(new StringBuilder("PackageConfig(flag=").append(this.flag).append(", type="), this.type, ')');
    }
}
