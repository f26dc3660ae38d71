/*
 * Packet type for command 0xFD, where SUB_CMD_1 accepts 0x01 or 0x02 as a reply and SUB_CMD_2 is
 * flagged for acknowledgement. The two overrides read these rules from static tables by the
 * packet's command, and newBuilder supplies a builder for COMMAND_ID.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class ReminderPacket extends BasePacket {
    public static final int COMMAND_ID = 0xFD;

    public static final int SUB_CMD_1 = 0x01;
    public static final int SUB_CMD_2 = 0x02;

    public ReminderPacket(byte[] bytes) {
        super(bytes);
    }

    private static final SparseArrayCompat<Boolean> ackRequired = new SparseArrayCompat<Boolean>() {{
        put(SUB_CMD_2, true);
    }};

    private static final SparseArrayCompat<int[]> responseCodes = new SparseArrayCompat<int[]>() {{
        put(SUB_CMD_1, new int[]{SUB_CMD_1, SUB_CMD_2});
    }};

    @Override
    public int[] getResponseCodes() {
        // Null for SUB_CMD_2 and for any unlisted command, since SparseArrayCompat.get returns
        // null for absent keys.
        return responseCodes.get(getCommand());
    }

    @Override
    public boolean isAckRequired() {
        // Only SUB_CMD_2 returns true; all other commands take the false default.
        return ackRequired.get(getCommand(), false);
    }

    public ReminderPacket(int type, int command, boolean auto, boolean ack, boolean remember, @Nullable Integer overrideOrderingNum, byte[] payload, @Nullable Boolean matched, @Nullable Long timeout) {
        super(type, command, auto, ack, remember, overrideOrderingNum, payload, matched, timeout);
    }

    public static PacketInfo newBuilder() {
        return StringResourceUtils.createBuilder(COMMAND_ID);
    }
}
