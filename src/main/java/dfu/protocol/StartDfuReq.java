/*
 * Builds the 16-byte START_DFU payload from an image header and a mode byte, for sending through
 * the DfuRequest methods m() and e().
 */
package dfu.protocol;

import core.AesKeyProvider;

import java.util.Locale;

/**
 * START_DFU : 0x0602
 */
public final class StartDfuReq extends DfuRequest {
    public final byte mode;
    /**
     * Image header; its first 12 bytes are sent, followed by {@code mode}.
     */
    public final byte[] imageHeader;

    public StartDfuReq(byte[] imageHeader, byte mode) {
        this.imageHeader = imageHeader;
        this.mode = mode;
    }

    @Override
    public String toString() {
        return String.format("StartDfuReq(0x%04X) {", m())
            + String.format(Locale.US, "\n\tmode=0x%02X, imageHeader=%s",
            mode, AesKeyProvider.toHex(imageHeader))
            + "\n}";
    }

    @Override
    public short m() {
        return (short) 0x0602;
    }

    @Override
    public byte[] e() {
        byte[] payload = new byte[16];
        final int t = 12;

        // A null header or one shorter than 12 bytes copies nothing, leaving bytes 0–11 zero while
        // the mode is still written; longer headers are cut at 12 bytes.
        if (imageHeader != null && imageHeader.length >= t) {
            System.arraycopy(imageHeader, 0, payload, 0, t);
        }

        // Bytes 13–15 are never written and stay zero.
        payload[12] = mode;

        return payload;
    }
}
