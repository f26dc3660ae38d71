/*
 * Decodes and holds the target image info response (event 0x0607): status, image version, update
 * offset and buffer-check offset. parse reads these fields from a little-endian byte array, and
 * any field the array is too short to contain is left at zero.
 */
package dfu.protocol;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

public final class GetTargetImageInfoRsp {
    public final byte status;
    public final int imageVersion;
    public final int updateOffset;
    public final int bufferCheckOffset;

    public GetTargetImageInfoRsp( int imageVersion, int updateOffset, byte status,
                          int bufferCheckOffset) {
        this.status = status;
        this.imageVersion = imageVersion;
        this.updateOffset = updateOffset;
        this.bufferCheckOffset = bufferCheckOffset;
    }

    @Override
    public String toString() {
        return String.format("GeTargetImageInfoRsp(0x%04X) {", EVENT_ID)
            + String.format(Locale.US, "\n\tstatus=0x%02X,imageVersion=0x%08X, " +
                    "updateOffset=0x%08X(%d),bufferCheckOffset=0x%08X(%d)",
            status,
            imageVersion,
            updateOffset, updateOffset,
            bufferCheckOffset, bufferCheckOffset)
            + "\n}";
    }

    public static GetTargetImageInfoRsp parse(byte[] data) {
        // Null or empty input yields null instead of a response, so callers must check the result.
        if (data == null || data.length <= 0) {
            return null;
        }
        int len = data.length;
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        // Layout: status at byte 0, version at bytes 1–4, update offset at bytes 5–8, buffer-check
        // offset at bytes 9–10; a 9-byte array, for example, gives version and offset but a
        // buffer-check offset of 0.
        byte status = data[0];
        int imgVersion = 0;
        if (len >= 5) {
            imgVersion = byteBuffer.getInt(1);
        }

        int addr = 0;
        if (len >= 9) {
            addr = byteBuffer.getInt(5);
        }

        short bufferOffset = 0;
        if (len >= 11) {
            // Read as a signed short; it is masked to an unsigned value when passed on below, so raw
            // bytes 00 80 become 32768.
            bufferOffset = byteBuffer.getShort(9);
        }

        // Constructor order is version, offset, status, buffer-check offset, which differs from
        // the byte layout.
        GetTargetImageInfoRsp rsp = new GetTargetImageInfoRsp(imgVersion,
                addr,
                status,
                bufferOffset & 0xFFFF);

        return rsp;
    }

    public final static short EVENT_ID = (short) 0x0607;
}
