/*
 * Describes packet type 22, codes 1 to 9, with five sub-code groups, four acknowledged codes and a
 * timeout table. getTimeout widens the key for code 3 with the second byte of the packet's own
 * data, so one code can carry two timeouts. SUB_1 is the only one of the SUB_ and ALT_ constants
 * read in this class.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class Packet22 extends BasePacket {
    public final static int CODE_1 = 0x1; ;
    public final static int CODE_2 = 0x2; ;
    public final static int CODE_3 = 0x3; ;
    public final static int CODE_4 = 0x4; ;
    public final static int CODE_5 = 0x5; ;
    public final static int CODE_6 = 0x6; ;
    public final static int CODE_7 = 0x7; ;
    public final static int CODE_8 = 0x8; ;
    public final static int CODE_9 = 0x9; ;

    public final static int SUB_0 = 0;
    public final static int SUB_1 = 1;
    public final static int SUB_2 = 2;
    public final static int SUB_3 = 3;

    public final static int ALT_0 = 0;
    public final static int ALT_1 = 1;
    public final static int ALT_2 = 2;
    public final static int ALT_3 = 3;
    public final static int ALT_4 = 4;

    public final static int TYPE = 22;

    private static final SparseArrayCompat<Boolean> ACK_CODES = new SparseArrayCompat<Boolean>() {
        {
            put(CODE_2, Boolean.TRUE);
            put(CODE_4, Boolean.TRUE);
            put(CODE_7, Boolean.TRUE);
            put(CODE_9, Boolean.TRUE);
        }
    };

    private static final SparseArrayCompat<int[]> CODE_GROUPS = new SparseArrayCompat<int[]>() {
        {
            // Code 7 sits in two groups, after 1 and 2 here and after 6 below, so both sub-code
            // lists include it.
            put(CODE_1, new int[]{CODE_1, CODE_2, CODE_7});
            put(CODE_3, new int[]{CODE_3, CODE_4});
            put(CODE_5, new int[]{CODE_5});
            put(CODE_6, new int[]{CODE_6, CODE_7});
            put(CODE_8, new int[]{CODE_8, CODE_9});
        }
    };

    private static final SparseArrayCompat<Long> TIMEOUTS = new SparseArrayCompat<Long>() {
        {
            put(CODE_1, 5000L);
            put(CODE_3, 6000L);
            // Key 3 | (1 << 8) is 0x103, or 259, used when the second data byte of a code-3 packet
            // is 1.
            put(CODE_3 | (SUB_1 << 8), 20000L);
            put(CODE_8, 6000L);
        }
    };

    public static BasePacket.PacketInfo getInfo() {
        return StringResourceUtils.getPacketInfo(TYPE);
    }

    public Packet22(int at, int i, boolean d, boolean ack, boolean enc, @Nullable Integer c, byte[] data, @Nullable Boolean v, @Nullable Long start) {
        super(at, i, d, ack, enc, c, data, v, start);
    }

    public Packet22(byte[] data) {
        super(data);
    }

    @Override
    public Long getTimeout(int code) {
        // for code 3 the second payload byte selects the timeout entry
        if (code == CODE_3) {
            final byte[] data = getData();
            // Data shorter than two bytes falls back to sub 0, so the plain code-3 entry applies.
            final int sub = data.length >= 2 ? data[1] & 0xFF : 0;

            // Examples: sub 1 gives 0x103 and 20000; sub 0 gives 3 and 6000; sub 2 gives 0x203,
            // which has no entry, so null is returned.
            code |= (sub << 8);
        }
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
