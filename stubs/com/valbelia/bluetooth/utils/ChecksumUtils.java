// Stand-in for the com.valbelia watch SDK's ChecksumUtils (com.valbelia.bluetooth, not served): the 16-bit checksum
// of a payload slice (sum of its bytes).
package com.valbelia.bluetooth.utils;

public final class ChecksumUtils {
    private ChecksumUtils() {
    }

    public static int checksum(byte[] data, int offset, int length) {
        int sum = 0;
        for (int i = offset; i < offset + length; i++) {
            sum += data[i] & 0xFF;
        }
        return sum & 0xFFFF;
    }
}
