/*
 * Models the packets for command 0x09, where the sub-command held in each packet selects entries
 * from two static tables: the reply codes that count as an answer to it, and whether that reply
 * needs an acknowledgement. The overrides read those tables on behalf of BasePacket. Instances
 * come either from raw bytes or from the builder that newBuilder returns.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class AlarmPacket extends BasePacket {
    public static final int COMMAND_ID = 0x09;

    public static final int SUB_CMD_144 = 0x90;
    public static final int SUB_CMD_145 = 0x91;
    public static final int SUB_CMD_146 = 0x92;

    public AlarmPacket(byte[] bytes) {
        super(bytes);
    }

    /**
     * Built once when the class loads; only SUB_CMD_145 is present, so no other command can report
     * true.
     */
    private static final SparseArrayCompat<Boolean> ackRequired = new SparseArrayCompat<Boolean>() {{
        put(SUB_CMD_145, true);
    }};

    /**
     * SUB_CMD_144 accepts itself or SUB_CMD_145, and SUB_CMD_146 accepts only itself; SUB_CMD_145
     * has no entry.
     */
    private static final SparseArrayCompat<int[]> responseCodes = new SparseArrayCompat<int[]>() {{
        put(SUB_CMD_144, new int[]{SUB_CMD_144, SUB_CMD_145});
        put(SUB_CMD_146, new int[]{SUB_CMD_146});
    }};

    @Override
    public int[] getResponseCodes() {
        // SparseArrayCompat.get gives null for a key it lacks, so SUB_CMD_145 or an unknown
        // command returns null here.
        return responseCodes.get(getCommand());
    }

    @Override
    public boolean isAckRequired() {
        return ackRequired.get(getCommand(), false);
    }

    public AlarmPacket(int type, int command, boolean auto, boolean ack, boolean remember, @Nullable Integer overrideOrderingNum, byte[] payload, @Nullable Boolean matched, @Nullable Long timeout) {
        super(type, command, auto, ack, remember, overrideOrderingNum, payload, matched, timeout);
    }

    public static PacketInfo newBuilder() {
        return StringResourceUtils.createBuilder(COMMAND_ID);
    }
}
