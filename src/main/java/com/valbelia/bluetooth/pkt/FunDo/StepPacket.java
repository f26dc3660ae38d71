/*
 * Packet type for command 0x17 with four sub-commands in two pairs. SUB_CMD_1 accepts 0x01 or
 * 0x02, SUB_CMD_3 accepts 0x03 or 0x04, and the even codes 0x02 and 0x04 are the ones flagged for
 * acknowledgement. Both rules are read from static tables by the packet's command.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class StepPacket extends BasePacket {
    public static final int COMMAND_ID = 0x17;

    public static final int SUB_CMD_1 = 0x01;
    public static final int SUB_CMD_2 = 0x02;
    public static final int SUB_CMD_3 = 0x03;
    public static final int SUB_CMD_4 = 0x04;

    public StepPacket(byte[] bytes) {
        super(bytes);
    }

    private static final SparseArrayCompat<Boolean> ackRequired = new SparseArrayCompat<Boolean>() {{
        put(SUB_CMD_2, true);
        put(SUB_CMD_4, true);
    }};

    /**
     * The even codes are not keys, so getResponseCodes returns null for SUB_CMD_2 and SUB_CMD_4.
     */
    private static final SparseArrayCompat<int[]> responseCodes = new SparseArrayCompat<int[]>() {{
        put(SUB_CMD_1, new int[]{SUB_CMD_1, SUB_CMD_2});
        put(SUB_CMD_3, new int[]{SUB_CMD_3, SUB_CMD_4});
    }};

    @Override
    public int[] getResponseCodes() {
        return responseCodes.get(getCommand());
    }

    @Override
    public boolean isAckRequired() {
        // True only for SUB_CMD_2 and SUB_CMD_4; the odd codes and unknown values take the false
        // default.
        return ackRequired.get(getCommand(), false);
    }

    public StepPacket(int type, int command, boolean auto, boolean ack, boolean remember, @Nullable Integer overrideOrderingNum, byte[] payload, @Nullable Boolean matched, @Nullable Long timeout) {
        super(type, command, auto, ack, remember, overrideOrderingNum, payload, matched, timeout);
    }

    public static PacketInfo newBuilder() {
        return StringResourceUtils.createBuilder(COMMAND_ID);
    }
}
