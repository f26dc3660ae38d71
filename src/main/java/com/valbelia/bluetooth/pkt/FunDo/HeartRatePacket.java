/*
 * Packet type for command 0xFE, whose static tables map SUB_CMD_241 to the reply codes 0xF1 and
 * 0xF2 and flag SUB_CMD_242 for acknowledgement. The overrides look up both tables by this
 * packet's own command, and instances are either parsed from bytes or made through newBuilder.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class HeartRatePacket extends BasePacket {
    public static final int COMMAND_ID = 0xFE;

    public static final int SUB_CMD_241 = 0xF1;
    public static final int SUB_CMD_242 = 0xF2;

    public HeartRatePacket(byte[] bytes) {
        super(bytes);
    }

    private static final SparseArrayCompat<Boolean> ackRequired = new SparseArrayCompat<Boolean>() {{
        put(SUB_CMD_242, true);
    }};

    private static final SparseArrayCompat<int[]> responseCodes = new SparseArrayCompat<int[]>() {{
        put(SUB_CMD_241, new int[]{SUB_CMD_241, SUB_CMD_242});
    }};

    @Override
    public int[] getResponseCodes() {
        // Returns null for SUB_CMD_242 or any unlisted command, because SparseArrayCompat.get
        // yields null for a missing key.
        return responseCodes.get(getCommand());
    }

    @Override
    public boolean isAckRequired() {
        // Since false is the default, only SUB_CMD_242 returns true; 0xF1 and every unknown
        // command return false.
        return ackRequired.get(getCommand(), false);
    }

    public HeartRatePacket(int type, int command, boolean auto, boolean ack, boolean remember, @Nullable Integer overrideOrderingNum, byte[] payload, @Nullable Boolean matched, @Nullable Long timeout) {
        super(type, command, auto, ack, remember, overrideOrderingNum, payload, matched, timeout);
    }

    public static PacketInfo newBuilder() {
        return StringResourceUtils.createBuilder(COMMAND_ID);
    }
}
