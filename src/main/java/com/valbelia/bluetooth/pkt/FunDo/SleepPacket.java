/*
 * Packet type for command 0x0E, whose two sub-commands each accept only themselves as a reply and
 * never need an acknowledgement. Both rules come from static tables read by the packet's command,
 * and newBuilder returns a builder for COMMAND_ID.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class SleepPacket extends BasePacket {
    public static final int COMMAND_ID = 0x0E;

    public static final int SUB_CMD_224 = 0xE0;
    public static final int SUB_CMD_225 = 0xE1;

    public SleepPacket(byte[] bytes) {
        super(bytes);
    }

    /**
     * Empty, so isAckRequired always falls back to false.
     */
    private static final SparseArrayCompat<Boolean> ackRequired = new SparseArrayCompat<Boolean>() {{
    }};

    private static final SparseArrayCompat<int[]> responseCodes = new SparseArrayCompat<int[]>() {{
        put(SUB_CMD_224, new int[]{SUB_CMD_224});
        put(SUB_CMD_225, new int[]{SUB_CMD_225});
    }};

    @Override
    public int[] getResponseCodes() {
        // Gives a one-element array for 0xE0 or 0xE1 and null for any other command.
        return responseCodes.get(getCommand());
    }

    @Override
    public boolean isAckRequired() {
        // Always false, because the lookup never finds a key in the empty ackRequired table.
        return ackRequired.get(getCommand(), false);
    }

    public SleepPacket(int type, int command, boolean auto, boolean ack, boolean remember, @Nullable Integer overrideOrderingNum, byte[] payload, @Nullable Boolean matched, @Nullable Long timeout) {
        super(type, command, auto, ack, remember, overrideOrderingNum, payload, matched, timeout);
    }

    public static PacketInfo newBuilder() {
        return StringResourceUtils.createBuilder(COMMAND_ID);
    }
}
