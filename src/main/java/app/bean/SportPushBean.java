/*
 * Carries a supported-sport count and a raw byte array of sport types. The setters store the array
 * reference as given, and toString prints the array's contents.
 */
package app.bean;

import java.util.Arrays;

public final class SportPushBean {
    public int supportCount;
    public byte[] sportType;

    public final void setSportType(byte[] bytes) {
        this.sportType = bytes;
    }

    public final void setSupportCount(int i) {
        this.supportCount = i;
    }

    @Override
    public final String toString() {
        return "SportPushBean{supportCount=" + this.supportCount + ", sportType=" + Arrays.toString(this.sportType) + '}';
    }
}
