// Stand-in for the com.valbelia watch SDK's BasePacket (com.valbelia.bluetooth, not served): one packet of the watch
// protocol: a type, a command code, flags and a payload; a packet parsed from bytes is a response (byte 0 the type,
// byte 1 the command, the rest the payload).
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import java.util.Arrays;

public abstract class BasePacket {
    private final int type;
    private final int command;
    private final boolean auto;
    private final boolean ack;
    private final boolean remember;
    private final Integer orderingNum;
    private final byte[] payload;
    private final Long timeout;
    private final boolean response;
    protected boolean pending;
    protected boolean result;

    public BasePacket(byte[] bytes) {
        this.type = bytes.length > 0 ? bytes[0] & 0xFF : 0;
        this.command = bytes.length > 1 ? bytes[1] & 0xFF : 0;
        this.payload = bytes.length > 2 ? Arrays.copyOfRange(bytes, 2, bytes.length) : new byte[0];
        this.auto = false;
        this.ack = false;
        this.remember = false;
        this.orderingNum = null;
        this.timeout = null;
        this.response = true;
    }

    public BasePacket(int type, int command, boolean auto, boolean ack, boolean remember, @Nullable Integer overrideOrderingNum, byte[] payload,
                      @Nullable Boolean matched, @Nullable Long timeout) {
        this.type = type;
        this.command = command;
        this.auto = auto;
        this.ack = ack;
        this.remember = remember;
        this.orderingNum = overrideOrderingNum;
        this.payload = payload != null ? payload : new byte[0];
        this.timeout = timeout;
        this.response = false;
        this.pending = matched == null;
        this.result = matched != null && matched;
    }

    public int getType() {
        return type;
    }

    public int getCommand() {
        return command;
    }

    public int getCode() {
        return command;
    }

    public byte[] getData() {
        return payload;
    }

    public boolean isResponse() {
        return response;
    }

    // Codes of the replies that answer this packet; null when none is expected.
    public int[] getResponseCodes() {
        return getSubCodes();
    }

    public int[] getSubCodes() {
        return null;
    }

    public boolean isAckRequired() {
        return ack;
    }

    public Long getTimeout(int code) {
        return timeout;
    }

    public boolean matchesResponse(BasePacket other) {
        int[] codes = getResponseCodes();
        if (codes == null || other.getType() != type) {
            return false;
        }
        for (int code : codes) {
            if (code == other.getCommand()) {
                return true;
            }
        }
        return false;
    }

    // A reply arrived: a null flag means it carried no failure.
    public void setFlag(@Nullable Boolean v) {
        this.pending = false;
        this.result = v == null || v;
    }

    // Collects the parts of a packet before it is built.
    public static class PacketInfo {
        private final int command;
        private int type;
        private byte[] data;

        public PacketInfo(int command) {
            this.command = command;
        }

        public PacketInfo setType(int type) {
            this.type = type;
            return this;
        }

        public PacketInfo setData(byte[] data) {
            this.data = data;
            return this;
        }

        public BasePacket build() {
            return new BasePacket(type, command, false, false, false, null, data, null, null) {
            };
        }
    }
}
