/*
 * Packet type for command 0x08. SUB_CMD_128 is answered by 0x80 or 0x81, and 0x81 is flagged for
 * acknowledgement. Both rules are read from static tables keyed by the packet's command, and
 * instances come from raw bytes or newBuilder.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class PairPacket extends BasePacket {
    public static final int COMMAND_ID = 0x08;

    public static final int SUB_CMD_128 = 0x80;
    public static final int SUB_CMD_129 = 0x81;

    public PairPacket(byte[] bytes) {
        super(bytes);
    }

    private static final SparseArrayCompat<Boolean> ackRequired = new SparseArrayCompat<Boolean>() {{
        put(SUB_CMD_129, true);
    }};

    private static final SparseArrayCompat<int[]> responseCodes = new SparseArrayCompat<int[]>() {{
        put(SUB_CMD_128, new int[]{SUB_CMD_128, SUB_CMD_129});
    }};

    @Override
    public int[] getResponseCodes() {
        // Returns null when the command is SUB_CMD_129 or anything other than SUB_CMD_128.
        return responseCodes.get(getCommand());
    }

    @Override
    public boolean isAckRequired() {
        // With false as the default, only SUB_CMD_129 returns true.
        return ackRequired.get(getCommand(), false);
    }

    public PairPacket(int type, int command, boolean auto, boolean ack, boolean remember, @Nullable Integer overrideOrderingNum, byte[] payload, @Nullable Boolean matched, @Nullable Long timeout) {
        super(type, command, auto, ack, remember, overrideOrderingNum, payload, matched, timeout);
    }

    public static PacketInfo newBuilder() {
        return StringResourceUtils.createBuilder(COMMAND_ID);
    }
}
