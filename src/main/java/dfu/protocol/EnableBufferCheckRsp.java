package dfu.protocol;

import java.util.Locale;

/**
 * Immutable response to enabling buffer checks, carrying a status, the maximum buffer size and the
 * MTU size for buffer checks, under event id 0x0605.
 */
public final class EnableBufferCheckRsp {
    public final byte status;
    public final int maxBufferSize;
    public final int bufferCheckMtuSize;

    /**
     * Arguments come in a different order from the fields, maxBufferSize first and status second,
     * so callers must follow this order and not the field order.
     */
    public EnableBufferCheckRsp( int maxBufferSize, byte status, int bufferCheckMtuSize) {
        this.status = status;
        this.maxBufferSize = maxBufferSize;
        this.bufferCheckMtuSize = bufferCheckMtuSize;
    }

    @Override
    public String toString() {
        return String.format("EnableBufferCheckRsp(0x%04X) {", EVENT_ID)
            + String.format(Locale.US, "\n\tstatus=0x%02X,maxBufferSize=0x%04X(%d), bufferCheckMtuSize=0x%04X(%d)",
            status,
            maxBufferSize, maxBufferSize,
            bufferCheckMtuSize, bufferCheckMtuSize)
            + "\n}";
    }

    public final static short EVENT_ID = (short) 0x0605;
}
