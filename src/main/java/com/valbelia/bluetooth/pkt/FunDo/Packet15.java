/*
 * Describes packet type 15 with the single code 240 (0xF0), which forms a group on its own and
 * needs no acknowledgement; getSubCodes and isAckRequired read the current code from getCode
 * against two static tables.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class Packet15 extends BasePacket {
    public final static int TYPE=15;

    public final static int CODE_240 = 240; ;

    /**
     * Empty, so isAckRequired is false for every code, including 240.
     */
    private static final SparseArrayCompat<Boolean> ACK_CODES = new SparseArrayCompat<Boolean>(){
        {
        }
    };

    private static final SparseArrayCompat<int[]> CODE_GROUPS = new SparseArrayCompat<int[]>(){
        {
            put(CODE_240, new int[]{CODE_240});
        }
    };

    public Packet15(byte[] data) {
        super(data);
    }

    public Packet15(int at, int i, boolean d, boolean ack, boolean enc, @Nullable Integer c, byte[] data, @Nullable Boolean v, @Nullable Long start) {
        super(at, i, d, ack, enc, c, data, v, start);
    }

    public static PacketInfo getInfo() {
        return StringResourceUtils.getPacketInfo(TYPE);
    }


    @Override
    public int[] getSubCodes() {
        // Returns null for any code other than 240.
        return CODE_GROUPS.get(getCode());
    }

    @Override
    public boolean isAckRequired() {
        return ACK_CODES.get(getCode(), Boolean.FALSE);
    }

}
