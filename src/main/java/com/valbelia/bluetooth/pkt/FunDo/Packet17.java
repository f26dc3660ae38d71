/*
 * Describes packet type 17, codes 1 to 10, with two request groups, 1 with 2 and 9 with 10, and
 * five acknowledged codes. setFlag ends code 1 as failed when given a null flag and passes
 * everything else to the base class.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class Packet17 extends BasePacket {
    public final static int CODE_1 = 0x1; ;
    public final static int CODE_2 = 0x2; ;
    public final static int CODE_3 = 0x3; ;
    public final static int CODE_4 = 0x4; ;
    public final static int CODE_5 = 0x5; ;
    public final static int CODE_6 = 0x6; ;
    public final static int CODE_7 = 0x7; ;
    public final static int CODE_8 = 0x8; ;
    public final static int CODE_9 = 0x9; ;
    public final static int CODE_10 = 0xA; ;

    public final static int TYPE=17;

    /**
     * Codes 3, 4 and 5 need acknowledgement though they appear in no group.
     */
    private static final SparseArrayCompat<Boolean> ACK_CODES = new SparseArrayCompat<Boolean>(){
        {
            put(CODE_2, Boolean.TRUE);
            put(CODE_3, Boolean.TRUE);
            put(CODE_4, Boolean.TRUE);
            put(CODE_5, Boolean.TRUE);
            put(CODE_10, Boolean.TRUE);
        }
    };

    /**
     * Only codes 1 and 9 are keys; getSubCodes returns null for the other eight codes.
     */
    private static final SparseArrayCompat<int[]> CODE_GROUPS = new SparseArrayCompat<int[]>(){
        {
            put(CODE_1, new int[]{CODE_1, CODE_2});
            put(CODE_9, new int[]{CODE_9, CODE_10});
        }
    };

    public static PacketInfo getInfo() {
        return StringResourceUtils.getPacketInfo(TYPE);
    }

    public Packet17(byte[] data) {
        super(data);
    }

    public Packet17(int at, int i, boolean d, boolean ack, boolean enc, @Nullable Integer c, byte[] data, @Nullable Boolean v, @Nullable Long start) {
        super(at, i, d, ack, enc, c, data, v, start);
    }

    @Override
    public void setFlag(@Nullable Boolean v) {
        // A null flag on code 1 marks the exchange no longer pending with a false result, skipping
        // super.setFlag; a non-null flag or any other code goes to the base class.
        if (v == null && this.getCode() == CODE_1) {
            this.pending = false;
            this.result = false;
        } else {
            super.setFlag(v);
        }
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
