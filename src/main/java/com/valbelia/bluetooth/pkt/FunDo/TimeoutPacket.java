/*
 * Packet type for command 0x07, where SUB_CMD_112 accepts 0x70 or 0x71 as a reply and 0x71 is
 * flagged for acknowledgement. It also overrides getTimeout, giving SUB_CMD_112 a fixed value from
 * a third static table. All three tables are built once when the class loads.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class TimeoutPacket extends BasePacket {
    public static final int COMMAND_ID = 0x07;

    public static final int SUB_CMD_112 = 0x70;
    public static final int SUB_CMD_113 = 0x71;

    public TimeoutPacket(byte[] bytes) {
        super(bytes);
    }

    private static final SparseArrayCompat<Boolean> ackRequired = new SparseArrayCompat<Boolean>() {{
        put(SUB_CMD_113, true);
    }};

    private static final SparseArrayCompat<int[]> responseCodes = new SparseArrayCompat<int[]>() {{
        put(SUB_CMD_112, new int[]{SUB_CMD_112, SUB_CMD_113});
    }};

    /**
     * The single entry evaluates to 10 * 1000 = 10000 for SUB_CMD_112; there is no entry for
     * SUB_CMD_113.
     */
    private static final SparseArrayCompat<Long> timeouts = new SparseArrayCompat<Long>() {{
        put(SUB_CMD_112, 10 * 1000L);
    }};

    @Override
    public Long getTimeout(int command) {
        // Looks up the command passed in, not this packet's own getCommand(), and returns null for
        // any command other than 0x70.
        return timeouts.get(command);
    }

    @Override
    public int[] getResponseCodes() {
        // Null for SUB_CMD_113 and every code besides SUB_CMD_112.
        return responseCodes.get(getCommand());
    }

    @Override
    public boolean isAckRequired() {
        // Only SUB_CMD_113 returns true; all other commands use the false default.
        return ackRequired.get(getCommand(), false);
    }

    public TimeoutPacket(int type, int command, boolean auto, boolean ack, boolean remember, @Nullable Integer overrideOrderingNum, byte[] payload, @Nullable Boolean matched, @Nullable Long timeout) {
        super(type, command, auto, ack, remember, overrideOrderingNum, payload, matched, timeout);
    }

    public static PacketInfo newBuilder() {
        return StringResourceUtils.createBuilder(COMMAND_ID);
    }
}
