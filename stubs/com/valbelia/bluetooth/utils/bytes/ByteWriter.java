// Stand-in for the com.valbelia watch SDK's ByteWriter (com.valbelia.bluetooth, not served): writes numbers into a
// packet buffer, most significant byte first.
package com.valbelia.bluetooth.utils.bytes;

public final class ByteWriter {
    private ByteWriter() {
    }

    public static void writeShort(byte[] buf, int offset, int value) {
        buf[offset] = (byte) (value >> 8);
        buf[offset + 1] = (byte) value;
    }

    public static void writeInt24(byte[] buf, int offset, int value) {
        buf[offset] = (byte) (value >> 16);
        buf[offset + 1] = (byte) (value >> 8);
        buf[offset + 2] = (byte) value;
    }

    public static void writeInt(byte[] buf, int offset, long value) {
        buf[offset] = (byte) (value >> 24);
        buf[offset + 1] = (byte) (value >> 16);
        buf[offset + 2] = (byte) (value >> 8);
        buf[offset + 3] = (byte) value;
    }
}
