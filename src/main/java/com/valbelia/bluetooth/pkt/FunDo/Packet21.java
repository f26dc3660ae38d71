/*
 * Describes packet type 21 with two codes: code 1 groups with code 2, and code 2 is the only one
 * needing acknowledgement. getSubCodes and isAckRequired look up the current code from getCode,
 * and getInfo fetches info keyed by TYPE.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class Packet21 extends BasePacket {
    public final static int CODE_1 = 0x1;
    public final static int CODE_2 = 0x2;

    public final static int TYPE = 21;

    private static final SparseArrayCompat<Boolean> ACK_CODES = new SparseArrayCompat<Boolean>() {
        {
            put(CODE_2, Boolean.TRUE);
        }
    };

    private static final SparseArrayCompat<int[]> CODE_GROUPS = new SparseArrayCompat<int[]>() {
        {
            put(CODE_1, new int[]{CODE_1, CODE_2});

        }
    };

    public Packet21(int at, int code, boolean d, boolean ack, boolean needEncrypt, @Nullable Integer c, byte[] data, @Nullable Boolean v, @Nullable Long start) {
        super(at, code, d, ack, needEncrypt, c, data, v, start);
    }

    public Packet21(byte[] data) {
        super(data);
    }

    public static PacketInfo getInfo() {
        return StringResourceUtils.getPacketInfo(TYPE);
    }

    @Override
    public int[] getSubCodes() {
        // Returns null when the current code is 2, since only code 1 is a key.
        return CODE_GROUPS.get(getCode());
    }

    @Override
    public boolean isAckRequired() {
        return ACK_CODES.get(getCode(), Boolean.FALSE);
    }

}
