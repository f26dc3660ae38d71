/*
 * Describes packet type 16, codes 1 to 5, where code 2 starts a three-code group and codes 3 and 4
 * are the ones requiring acknowledgement. getSubCodes and isAckRequired both look up the current
 * code from getCode in static tables.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class Packet16 extends BasePacket {
    public final static int CODE_1 = 0x1; ;
    public final static int CODE_2 = 0x2; ;
    public final static int CODE_3 = 0x3; ;
    public final static int CODE_4 = 0x4; ;
    public final static int CODE_5 = 0x5; ;;

    public final static int TYPE=16;

    private static final SparseArrayCompat<Boolean> ACK_CODES = new SparseArrayCompat<Boolean>(){
        {
            put(CODE_3, Boolean.TRUE);
            put(CODE_4, Boolean.TRUE);
        }
    };

    private static final SparseArrayCompat<int[]> CODE_GROUPS = new SparseArrayCompat<int[]>(){
        {
            put(CODE_1, new int[]{CODE_1});
            // Codes 3 and 4 belong only to this group and are not keys themselves, so getSubCodes
            // returns null when the current code is 3 or 4.
            put(CODE_2, new int[]{CODE_2, CODE_3, CODE_4});
            put(CODE_5, new int[]{CODE_5});
        }
    };

    public Packet16(byte[] data) {
        super(data);
    }

    public Packet16(int at, int i, boolean d, boolean ack, boolean enc, @Nullable Integer c, byte[] data, @Nullable Boolean v, @Nullable Long start) {
        super(at, i, d, ack, enc, c, data, v, start);
    }

    public static PacketInfo getInfo() {
        return StringResourceUtils.getPacketInfo(TYPE);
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
