/*
 * Packet type with two sub-commands: SUB_CMD_0 accepts 0x00 or 0x01 as a reply, and SUB_CMD_1 is
 * flagged for acknowledgement. Unlike the other types it defines no COMMAND_ID, and its builder is
 * created from MAX_VALUE_CODE instead.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class StatusPacket extends BasePacket {
    public static final int SUB_CMD_0 = 0x00;
    public static final int SUB_CMD_1 = 0x01;
    /**
     * 0xFF, the only id passed to StringResourceUtils.createBuilder by this type.
     */
    public static final int MAX_VALUE_CODE = 0xFF;

    public StatusPacket(byte[] bytes) {
        super(bytes);
    }

    private static final SparseArrayCompat<Boolean> ackRequired = new SparseArrayCompat<Boolean>() {{
        put(SUB_CMD_1, true);
    }};

    private static final SparseArrayCompat<int[]> responseCodes = new SparseArrayCompat<int[]>() {{
        put(SUB_CMD_0, new int[]{SUB_CMD_0, SUB_CMD_1});
    }};

    @Override
    public int[] getResponseCodes() {
        // Null for SUB_CMD_1 or any other command that is not SUB_CMD_0.
        return responseCodes.get(getCommand());
    }

    @Override
    public boolean isAckRequired() {
        return ackRequired.get(getCommand(), false);
    }

    public StatusPacket(int type, int command, boolean auto, boolean ack, boolean remember, @Nullable Integer overrideOrderingNum, byte[] payload, @Nullable Boolean matched, @Nullable Long timeout) {
        super(type, command, auto, ack, remember, overrideOrderingNum, payload, matched, timeout);
    }

    public static PacketInfo newBuilder() {
        // Passes MAX_VALUE_CODE (0xFF) where the other packet types pass their COMMAND_ID.
        return StringResourceUtils.createBuilder(MAX_VALUE_CODE);
    }
}
