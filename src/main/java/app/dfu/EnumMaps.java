/*
 * Builds two int lookup tables once, at class load. Their sizes come from StateCodes.mapOf(5) and
 * mapOf(3), and every index not set stays 0.
 */
package app.dfu;

import codes.StateCodes;

public abstract class EnumMaps {
    public static final int[] fiveValueMapping;
    public static final int[] threeValueMapping;

    static {
        // fiveValueMapping maps index 1 to 1, index 3 to 2 and index 2 to 3.
        int[] iArr = new int[StateCodes.mapOf(5).length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[3] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        fiveValueMapping = iArr;
        // threeValueMapping maps indexes 0, 1 and 2 to 1, 2 and 3.
        int[] iArr2 = new int[StateCodes.mapOf(3).length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr2[1] = 2;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr2[2] = 3;
        } catch (NoSuchFieldError e6) {
        }
        threeValueMapping = iArr2;
    }
}
