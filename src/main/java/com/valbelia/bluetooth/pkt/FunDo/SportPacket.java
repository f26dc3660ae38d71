/*
 * Packet type for command 0x06 with five sub-commands. Four of them, 0x60, 0x64, 0x65 and 0x67,
 * each accept only themselves as a reply, and none needs an acknowledgement. getResponseCodes and
 * isAckRequired read static tables keyed by the packet's command, and instances come from raw
 * bytes or newBuilder.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class SportPacket extends BasePacket {
    public static final int COMMAND_ID = 0x06;

    public static final int SUB_CMD_96 = 0x60;
    public static final int SUB_CMD_100 = 0x64;
    public static final int SUB_CMD_101 = 0x65;
    public static final int SUB_CMD_102 = 0x66;
    public static final int SUB_CMD_103 = 0x67;

    public SportPacket(byte[] bytes) {
        super(bytes);
    }

    /**
     * Holds no entries, so no command reports an acknowledgement requirement.
     */
    private static final SparseArrayCompat<Boolean> ackRequired = new SparseArrayCompat<Boolean>() {{
    }};

    /**
     * SUB_CMD_102 is defined but has no entry, so getResponseCodes returns null for it, as for any
     * unknown command.
     */
    private static final SparseArrayCompat<int[]> responseCodes = new SparseArrayCompat<int[]>() {{
        put(SUB_CMD_96, new int[]{SUB_CMD_96});
        put(SUB_CMD_100, new int[]{SUB_CMD_100});
        put(SUB_CMD_101, new int[]{SUB_CMD_101});
        put(SUB_CMD_103, new int[]{SUB_CMD_103});
    }};

    @Override
    public int[] getResponseCodes() {
        return responseCodes.get(getCommand());
    }

    @Override
    public boolean isAckRequired() {
        // Always false, because ackRequired is empty and the default is used.
        return ackRequired.get(getCommand(), false);
    }

    public SportPacket(int type, int command, boolean auto, boolean ack, boolean remember, @Nullable Integer overrideOrderingNum, byte[] payload, @Nullable Boolean matched, @Nullable Long timeout) {
        super(type, command, auto, ack, remember, overrideOrderingNum, payload, matched, timeout);
    }

    public static PacketInfo newBuilder() {
        return StringResourceUtils.createBuilder(COMMAND_ID);
    }
}
