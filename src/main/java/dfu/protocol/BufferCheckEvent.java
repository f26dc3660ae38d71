/*
 * Immutable buffer-check event holding a status byte and an update offset under event id 0x0608,
 * the same id BufferCheckReq sends; toString shows status in hex and the offset in both hex and
 * decimal.
 */
package dfu.protocol;

import java.util.Locale;

public final class BufferCheckEvent {
    public final byte status;
    public final int updateOffset;

    public BufferCheckEvent(byte status, int updateOffset) {
        this.status = status;
        this.updateOffset = updateOffset;
    }

    @Override
    public String toString() {
        return String.format("BufferCheckEvent(0x%04X) {", EVENT_ID)
            + String.format(Locale.US, "\n\tstatus=0x%02X, updateOffset=0x%08X(%d)",
            status, updateOffset, updateOffset)
            + "\n}";
    }

    public final static short EVENT_ID = (short) 0x0608;
}
