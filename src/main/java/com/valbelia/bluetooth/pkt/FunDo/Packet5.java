/*
 * Describes packet type 5 with codes 0x50 to 0x52; getSubCodes and isAckRequired look up getCode
 * in two static tables, and getInfo fetches info keyed by TYPE.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class Packet5 extends BasePacket {
    public final static int CODE_80 = 0x50; ;
    public final static int CODE_81 = 0x51; ;
    public final static int CODE_82 = 0x52; ;


    public final static int TYPE=5;

    private static final SparseArrayCompat<Boolean> ACK_CODES = new SparseArrayCompat<Boolean>(){
        {
            // Code 0x52 needs acknowledgement though it belongs to no group below.
            put(CODE_82, Boolean.TRUE);
        }
    };
    private static final SparseArrayCompat<int[]> CODE_GROUPS = new SparseArrayCompat<int[]>(){
        {
            // 0x50 forms a group alone; getSubCodes returns null for 0x51 and 0x52.
            put(CODE_80, new int[]{CODE_80});
        }
    };

    public static PacketInfo getInfo() {
        return StringResourceUtils.getPacketInfo(TYPE);
    }

    public Packet5(byte[] data) {
        super(data);
    }

    public Packet5(int at, int i, boolean d, boolean ack, boolean enc, @Nullable Integer c, byte[] data, @Nullable Boolean v, @Nullable Long start) {
        super(at, i, d, ack, enc, c, data, v, start);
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
