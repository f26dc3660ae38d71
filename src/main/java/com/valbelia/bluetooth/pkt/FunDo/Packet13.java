/*
 * Describes packet type 13, codes 1 to 11, where only code 11 forms a sub-code group and no code
 * needs an acknowledgement. setFlag treats a null flag on code 11 as a finished, failed exchange
 * and hands every other case to the base class.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class Packet13 extends BasePacket {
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
    public final static int CODE_11 = 0xB; ;

    public final static int TYPE=13;

    /**
     * Empty, so isAckRequired returns false for every code.
     */
    private static final SparseArrayCompat<Boolean> ACK_CODES = new SparseArrayCompat<Boolean>(){
        {
        }
    };

    /**
     * Only code 11 is a key; getSubCodes returns null for codes 1 to 10.
     */
    private static final SparseArrayCompat<int[]> CODE_GROUPS = new SparseArrayCompat<int[]>(){
        {
            put(CODE_11, new int[]{CODE_11});
        }
    };

    public static PacketInfo getInfo() {
        return StringResourceUtils.getPacketInfo(TYPE);
    }

    public Packet13(byte[] data) {
        super(data);
    }

    public Packet13(int at, int i, boolean d, boolean ack, boolean enc, @Nullable Integer c, byte[] data, @Nullable Boolean v, @Nullable Long start) {
        super(at, i, d, ack, enc, c, data, v, start);
    }

    @Override
    public void setFlag(@Nullable Boolean v) {
        // Clears pending and sets result false without calling super, so the base handling of a
        // null flag never runs for code 11.
        if (v == null && this.getCode() == CODE_11) {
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
