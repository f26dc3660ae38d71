/*
 * Builds the 4-byte payload of a buffer-check request; the command id comes from m() and the bytes
 * from e().
 */
package dfu.protocol;

import java.util.Locale;

/**
 * Buffer check request (0x0608): buffer size and CRC16, each sent as two little-endian bytes.
 */
public final class BufferCheckReq extends DfuRequest {
    public final int bufferSize;
    public final int crc16;

    public BufferCheckReq(int bufferSize, int crc16) {
        this.bufferSize = bufferSize;
        this.crc16 = crc16;
    }

    @Override
    public String toString() {
        return String.format("BufferCheckReq(0x%04X) {", m())
            + String.format(Locale.US, "\n\tbufferSize=%d, crc16=0x%02X",
            bufferSize, crc16)
            + "\n}";
    }

    @Override
    public short m() {
        return (short) 0x0608;
    }

    @Override
    public byte[] e() {
        // Only the low 16 bits of each value are sent: bufferSize 0x1234 and crc16 0xABCD give
        // bytes 34 12 CD AB, and any higher bits of bufferSize are dropped by the byte casts.
        byte[] payload = new byte[4];
        payload[0] = (byte) (bufferSize & 0xFF);
        payload[1] = (byte) (bufferSize >> 8);
        payload[2] = (byte) (crc16 & 0xFF);
        payload[3] = (byte) (crc16 >> 8 & 0xFF);
        return payload;
    }
}
