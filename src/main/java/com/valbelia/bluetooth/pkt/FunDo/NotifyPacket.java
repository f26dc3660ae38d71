/*
 * Packet type for command 0x02, with the largest set of sub-commands in this group. Two static
 * tables map each sub-command to the reply codes accepted for it and mark which codes need an
 * acknowledgement. getResponseCodes and isAckRequired read those tables by the packet's command,
 * while matchesResponse widens BasePacket's matching by one extra pairing. As in the other packet
 * types, instances are parsed from bytes or made with newBuilder.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;
import com.valbelia.bluetooth.utils.Log;

public class NotifyPacket extends BasePacket {
    public static final int COMMAND_ID = 0x02;

    public static final int SUB_CMD_1 = 0x01;
    public static final int SUB_CMD_32 = 0x20;
    public static final int SUB_CMD_33 = 0x21;
    public static final int SUB_CMD_34 = 0x22;
    public static final int SUB_CMD_35 = 0x23;
    public static final int SUB_CMD_36 = 0x24;
    public static final int SUB_CMD_37 = 0x25;
    public static final int SUB_CMD_38 = 0x26;
    public static final int SUB_CMD_39 = 0x27;
    public static final int SUB_CMD_40 = 0x28;
    public static final int SUB_CMD_41 = 0x29;

    public static final int SUB_CMD_44 = 0x2C;
    public static final int SUB_CMD_45 = 0x2D;
    public static final int SUB_CMD_46 = 0x2E;
    public static final int SUB_CMD_47 = 0x2F;
    public static final int SUB_CMD_48 = 0x30;
    public static final int SUB_CMD_49 = 0x31;
    public static final int SUB_CMD_50 = 0x32;
    public static final int SUB_CMD_51 = 0x33;
    public static final int SUB_CMD_55 = 0x37;
    public static final int SUB_CMD_56 = 0x38;
    public static final int SUB_CMD_57 = 0x39;
    public static final int SUB_CMD_58 = 0x3A;
    public static final int SUB_CMD_59 = 0x3B;
    public static final int SUB_CMD_61 = 0x3D;

    public static final int SUB_CMD_62 = 0x3E;
    public static final int SUB_CMD_63 = 0x3F;
    public static final int SUB_CMD_64 = 0x40;
    public static final int SUB_CMD_65 = 0x41;
    public static final int SUB_CMD_66 = 0x42;
    public static final int SUB_CMD_67 = 0x43;
    public static final int SUB_CMD_68 = 0x44;
    public static final int SUB_CMD_69 = 0x45;
    public static final int SUB_CMD_70 = 0x46;
    public static final int SUB_CMD_71 = 0x47;
    public static final int SUB_CMD_72 = 0x48;
    public static final int SUB_CMD_73 = 0x49;

    public NotifyPacket(byte[] bytes) {
        super(bytes);
    }

    /**
     * Ten codes are flagged, each the second code of one of the two-code entries in responseCodes.
     * The exception is SUB_CMD_45, which is paired with SUB_CMD_44 but is not flagged.
     */
    private static final SparseArrayCompat<Boolean> ackRequired = new SparseArrayCompat<Boolean>() {{
        put(SUB_CMD_47, true);
        put(SUB_CMD_56, true);
        put(SUB_CMD_58, true);
        put(SUB_CMD_61, true);
        put(SUB_CMD_63, true);
        put(SUB_CMD_65, true);
        put(SUB_CMD_67, true);
        put(SUB_CMD_69, true);
        put(SUB_CMD_71, true);
        put(SUB_CMD_73, true);
    }};

    /**
     * The codes 0x01 and 0x20 to 0x29 expect only themselves. The later codes mostly form request
     * and follow-up pairs such as SUB_CMD_46 with SUB_CMD_47. SUB_CMD_59 is paired with
     * SUB_CMD_61, which skips 0x3C. SUB_CMD_45 is both a key and the second code under SUB_CMD_44,
     * and the follow-up codes 47, 56, 58, 61, 63, 65, 67, 69, 71 and 73 have no entry of their
     * own.
     */
    private static final SparseArrayCompat<int[]> responseCodes = new SparseArrayCompat<int[]>() {{
        put(SUB_CMD_1, new int[]{SUB_CMD_1});
        put(SUB_CMD_32, new int[]{SUB_CMD_32});
        put(SUB_CMD_33, new int[]{SUB_CMD_33});
        put(SUB_CMD_34, new int[]{SUB_CMD_34});
        put(SUB_CMD_35, new int[]{SUB_CMD_35});
        put(SUB_CMD_36, new int[]{SUB_CMD_36});
        put(SUB_CMD_37, new int[]{SUB_CMD_37});
        put(SUB_CMD_38, new int[]{SUB_CMD_38});
        put(SUB_CMD_39, new int[]{SUB_CMD_39});
        put(SUB_CMD_40, new int[]{SUB_CMD_40});
        put(SUB_CMD_41, new int[]{SUB_CMD_41});
        put(SUB_CMD_44, new int[]{SUB_CMD_44, SUB_CMD_45});
        put(SUB_CMD_45, new int[]{SUB_CMD_45});
        put(SUB_CMD_46, new int[]{SUB_CMD_46, SUB_CMD_47});
        put(SUB_CMD_48, new int[]{SUB_CMD_48});
        put(SUB_CMD_49, new int[]{SUB_CMD_49});
        put(SUB_CMD_50, new int[]{SUB_CMD_50});
        put(SUB_CMD_51, new int[]{SUB_CMD_51});
        put(SUB_CMD_55, new int[]{SUB_CMD_55, SUB_CMD_56});
        put(SUB_CMD_57, new int[]{SUB_CMD_57, SUB_CMD_58});
        put(SUB_CMD_59, new int[]{SUB_CMD_59, SUB_CMD_61});
        put(SUB_CMD_62, new int[]{SUB_CMD_62, SUB_CMD_63});
        put(SUB_CMD_64, new int[]{SUB_CMD_64, SUB_CMD_65});
        put(SUB_CMD_66, new int[]{SUB_CMD_66, SUB_CMD_67});
        put(SUB_CMD_68, new int[]{SUB_CMD_68, SUB_CMD_69});
        put(SUB_CMD_70, new int[]{SUB_CMD_70, SUB_CMD_71});
        put(SUB_CMD_72, new int[]{SUB_CMD_72, SUB_CMD_73});
    }};

    @Override
    public boolean matchesResponse(BasePacket other) {
        // BasePacket's result is used first, and the special case below can only turn a false into
        // true, never the reverse.
        boolean b = super.matchesResponse(other);

        // the device may answer SUB_CMD_39 with SUB_CMD_37; accept it as a match
        if (!b && getCommand() == SUB_CMD_39 && other.getCommand() == SUB_CMD_37) {
            // For a sent 0x27 answered by 0x25, the warning reads "note: device response 0x25 for
            // 0x02 0x27" before the reply is accepted.
            Log.w("u", String.format("note: device response 0x%02X for 0x%02X 0x%02X", other.getCommand(), COMMAND_ID, getCommand()));
            b = true;
        }

        return b;
    }

    @Override
    public int[] getResponseCodes() {
        // Any code that is not a key, such as SUB_CMD_47 or an unknown value, gives null because
        // SparseArrayCompat.get returns null for missing keys.
        return responseCodes.get(getCommand());
    }

    @Override
    public boolean isAckRequired() {
        // Gives true only for the ten codes put in ackRequired; everything else takes the false
        // default.
        return ackRequired.get(getCommand(), false);
    }

    public NotifyPacket(int type, int command, boolean auto, boolean ack, boolean remember, @Nullable Integer overrideOrderingNum, byte[] payload, @Nullable Boolean matched, @Nullable Long timeout) {
        super(type, command, auto, ack, remember, overrideOrderingNum, payload, matched, timeout);
    }

    public static PacketInfo newBuilder() {
        return StringResourceUtils.createBuilder(COMMAND_ID);
    }
}
