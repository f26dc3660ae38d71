/*
 * Describes packet type 4, codes 0x40 to 0x56 plus 0x15. Request codes either stand alone or pair
 * with the following code, and that second code is the acknowledged one. getSubCodes,
 * isAckRequired and getTimeout each read a static table keyed by code, and getInfo fetches info
 * keyed by TYPE.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class Packet4 extends BasePacket {
    public final static int CODE_64 = 0x40; ;
    public final static int CODE_65 = 0x41; ;
    public final static int CODE_66 = 0x42; ;
    public final static int CODE_67 = 0x43; ;
    public final static int CODE_68 = 0x44; ;
    public final static int CODE_69 = 0x45; ;
    public final static int CODE_70 = 0x46;
    public final static int CODE_71 = 0x47;
    public final static int CODE_72 = 0x48;
    public final static int CODE_73 = 0x49;
    public final static int CODE_74 = 0x4A;
    public final static int CODE_75 = 0x4B;
    public final static int CODE_76 = 0x4C;
    public final static int CODE_77 = 0x4D;
    public final static int CODE_78 = 0x4E;
    public final static int CODE_79 = 0x4F;
    public final static int CODE_80 = 0x50;
    public final static int CODE_81 = 0x51;
    public final static int CODE_82 = 0x52;
    public final static int CODE_83 = 0x53;
    public final static int CODE_84 = 0x54;
    /**
     * 0x15 lies outside this type's 0x40 to 0x56 range but is still registered below as its own
     * one-code group.
     */
    public final static int CODE_21 = 0x15;
    public final static int CODE_85 = 0x55;
    public final static int CODE_86 = 0x56;

    public final static int TYPE = 4;

    /**
     * Only the second code of each pair is listed; codes 0x46 to 0x4E and 0x15 default to false.
     */
    private static final SparseArrayCompat<Boolean> ACK_CODES = new SparseArrayCompat<Boolean>(){
        {
            put(CODE_65, Boolean.TRUE);
            put(CODE_67, Boolean.TRUE);
            put(CODE_69, Boolean.TRUE);
            put(CODE_80, Boolean.TRUE);
            put(CODE_82, Boolean.TRUE);
            put(CODE_84, Boolean.TRUE);
            put(CODE_86, Boolean.TRUE);
        }
    };

    /**
     * Codes 0x46 to 0x4E are single-code groups; the second members of pairs are not keys, so
     * getSubCodes returns null for them.
     */
    private static final SparseArrayCompat<int[]> CODE_GROUPS = new SparseArrayCompat<int[]>(){
        {
            put(CODE_64, new int[]{CODE_64, CODE_65});
            put(CODE_66, new int[]{CODE_66, CODE_67});
            put(CODE_68, new int[]{CODE_68, CODE_69});
            put(CODE_70, new int[]{CODE_70});
            put(CODE_71, new int[]{CODE_71});
            put(CODE_72, new int[]{CODE_72});
            put(CODE_73, new int[]{CODE_73});
            put(CODE_74, new int[]{CODE_74});
            put(CODE_75, new int[]{CODE_75});
            put(CODE_76, new int[]{CODE_76});
            put(CODE_77, new int[]{CODE_77});
            put(CODE_78, new int[]{CODE_78});
            put(CODE_79, new int[]{CODE_79, CODE_80});
            put(CODE_81, new int[]{CODE_81, CODE_82});
            put(CODE_83, new int[]{CODE_83, CODE_84});
            put(CODE_21, new int[]{CODE_21});
            put(CODE_85, new int[]{CODE_85, CODE_86});
        }
    };

    private static final SparseArrayCompat<Long> TIMEOUTS = new SparseArrayCompat<Long>() {
        {
            put(CODE_85, 10000L);
        }
    };

    public static PacketInfo getInfo() {
        return StringResourceUtils.getPacketInfo(TYPE);
    }


    public Packet4(byte[] data) {
        super(data);
    }

    public Packet4(int at, int code, boolean d, boolean ack, boolean needEncrypt, @Nullable Integer c, byte[] data, @Nullable Boolean v, @Nullable Long start) {
        super(at, code, d, ack, needEncrypt, c, data, v, start);
    }

    @Nullable
    @Override
    public Long getTimeout(int code) {
        // Uses the code argument rather than getCode, so callers may ask for any code's timeout.
        return TIMEOUTS.get(code);
    }

    @Override
    public int[] getSubCodes() {
        return CODE_GROUPS.get(getCode());
    }

    @Override
    public boolean isAckRequired() {
        return ACK_CODES.get(getCode(), Boolean.FALSE);
    }

}
