/*
 * Describes packet type 19, whose codes run 0 to 9 and 0xA0 to 0xA8 plus 0xAB. Odd request codes
 * pair with the even code after them, code 9 pairs across the gap with 0xA0, and the even partners
 * are the acknowledged ones. Three static tables keyed by code drive getSubCodes, isAckRequired
 * and getTimeout, and getInfo fetches info keyed by TYPE.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class Packet19 extends BasePacket {
    public final static int CODE_0 = 0x00; ;
    public final static int CODE_1 = 0x01; ;
    public final static int CODE_2 = 0x02; ;
    public final static int CODE_3 = 0x03; ;
    public final static int CODE_4 = 0x04; ;
    public final static int CODE_5 = 0x05; ;
    public final static int CODE_6 = 0x06; ;
    public final static int CODE_7 = 0x07; ;
    public final static int CODE_8 = 0x08; ;
    public final static int CODE_9 = 0x09; ;
    public final static int CODE_160 = 0xA0; ;
    public final static int CODE_161 = 0xA1; ;
    public final static int CODE_162 = 0xA2; ;
    public final static int CODE_163 = 0xA3; ;
    public final static int CODE_164 = 0xA4; ;
    public final static int CODE_165 = 0xA5; ;
    public final static int CODE_166 = 0xA6; ;
    public final static int CODE_167 = 0xA7; ;
    public final static int CODE_168 = 0xA8; ;
    public final static int CODE_171 = 0xAB; ;

    public final static int TYPE=19;

    /**
     * Every even code listed here is the second member of a group below; codes absent default to
     * false.
     */
    private static final SparseArrayCompat<Boolean> ACK_CODES = new SparseArrayCompat<Boolean>(){
        {
            put(CODE_2, Boolean.TRUE);
            put(CODE_4, Boolean.TRUE);
            put(CODE_6, Boolean.TRUE);
            put(CODE_8, Boolean.TRUE);
            put(CODE_160, Boolean.TRUE);
            put(CODE_162, Boolean.TRUE);
            put(CODE_164, Boolean.TRUE);
            put(CODE_166, Boolean.TRUE);
            put(CODE_168, Boolean.TRUE);
        }
    };
    private static final SparseArrayCompat<int[]> CODE_GROUPS = new SparseArrayCompat<int[]>(){
        {
            put(CODE_1, new int[]{CODE_1, CODE_2});
            put(CODE_3, new int[]{CODE_3, CODE_4});
            put(CODE_5, new int[]{CODE_5, CODE_6});
            put(CODE_7, new int[]{CODE_7, CODE_8});
            // Code 9's partner is 0xA0 (160), the first code of the upper range, rather than a
            // code 10.
            put(CODE_9, new int[]{CODE_9, CODE_160});
            put(CODE_161, new int[]{CODE_161, CODE_162});
            put(CODE_163, new int[]{CODE_163, CODE_164});
            put(CODE_165, new int[]{CODE_165, CODE_166});
            put(CODE_167, new int[]{CODE_167, CODE_168});
            // Codes 0 and 0xAB stand alone and have no acknowledging partner.
            put(CODE_0, new int[]{CODE_0});
            put(CODE_171, new int[]{CODE_171});
        }
    };

    /**
     * Holds a timeout value for each group's first code only; code 3 gets 19000, the longest,
     * while 0, 0xA5 and 0xAB get 5000.
     */
    private static final SparseArrayCompat<Long> TIMEOUTS = new SparseArrayCompat<Long>(){
        {
            put(CODE_1, 6000L);
            put(CODE_3, 19000L);
            put(CODE_5, 10000L);
            put(CODE_7, 10000L);
            put(CODE_9, 10000L);
            put(CODE_161, 10000L);
            put(CODE_163, 10000L);
            put(CODE_165, 5000L);
            put(CODE_167, 10000L);
            put(CODE_0, 5000L);
            put(CODE_171, 5000L);
        }
    };

    public static BasePacket.PacketInfo getInfo() {
        return StringResourceUtils.getPacketInfo(TYPE);
    }

    public Packet19(byte[] pkt) {
        super(pkt);
    }

    public Packet19(int at, int i, boolean d, boolean ack, boolean enc, @Nullable Integer c, byte[] data, @Nullable Boolean v, @Nullable Long start) {
        super(at, i, d, ack, enc, c, data, v, start);
    }

    @Override
    public Long getTimeout(int code) {
        // Looks up the code passed in, not getCode, and returns null for codes without an entry,
        // such as 2 or 0xA0.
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
