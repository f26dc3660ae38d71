/*
 * Describes packet type 1, whose codes 0x10 to 0x1E are paired: each even request code maps to
 * itself plus the odd code after it, and those odd codes are the ones that need an
 * acknowledgement. getSubCodes and isAckRequired both look up the current code from getCode in two
 * static tables, while getInfo fetches descriptive info keyed by TYPE. The nested Frame either
 * builds a byte array or parses one, and the array is a fixed 0xAB marker, one type byte, then the
 * payload.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;
import com.valbelia.bluetooth.pkt.RawPacket;

public class Packet1 extends BasePacket {
    public final static int CODE_16 = 0x10;
    public final static int CODE_17 = 0x11;
    public final static int CODE_18 = 0x12;
    public final static int CODE_19 = 0x13;
    public final static int CODE_20 = 0x14;
    public final static int CODE_21 = 0x15;
    public final static int CODE_22 = 0x16;
    public final static int CODE_23 = 0x17;
    public final static int CODE_24 = 0x18;
    public final static int CODE_25 = 0x19;
    public final static int CODE_26 = 0x1A;
    public final static int CODE_27 = 0x1B;
    public final static int CODE_28 = 0x1C;
    public final static int CODE_29 = 0x1D;
    public final static int CODE_30 = 0x1E;

    public final static int TYPE=1;

    /**
     * Codes absent from this table fall back to false in isAckRequired, so only the seven odd
     * codes 0x11 to 0x1D need an acknowledgement.
     */
    private static final SparseArrayCompat<Boolean> ACK_CODES = new SparseArrayCompat<Boolean>(){
        {
            put(CODE_17, Boolean.TRUE);
            put(CODE_19, Boolean.TRUE);
            put(CODE_21, Boolean.TRUE);
            put(CODE_23, Boolean.TRUE);
            put(CODE_25, Boolean.TRUE);
            put(CODE_27, Boolean.TRUE);
            put(CODE_29, Boolean.TRUE);
        }
    };

    /**
     * CODE_30 is the one group without a partner; the odd codes are not keys, so getSubCodes
     * returns null when the current code is odd.
     */
    private static final SparseArrayCompat<int[]> CODE_GROUPS = new SparseArrayCompat<int[]>(){
        {
            put(CODE_16, new int[]{CODE_16, CODE_17});
            put(CODE_18, new int[]{CODE_18, CODE_19});
            put(CODE_20, new int[]{CODE_20, CODE_21});
            put(CODE_22, new int[]{CODE_22, CODE_23});
            put(CODE_24, new int[]{CODE_24, CODE_25});
            put(CODE_26, new int[]{CODE_26, CODE_27});
            put(CODE_28, new int[]{CODE_28, CODE_29});
            put(CODE_30, new int[]{CODE_30});
        }
    };

    public static PacketInfo getInfo() {
        return StringResourceUtils.getPacketInfo(TYPE);
    }

    public Packet1(byte[] data) {
        super(data);
    }

    public Packet1(int at, int i, boolean d, boolean ack, boolean enc, @Nullable Integer c, byte[] data, @Nullable Boolean v, @Nullable Long start) {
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


    public static class Frame extends RawPacket {
        public final static int HEADER_LENGTH = 2;
        public final static byte HEADER = (byte) 0xAB;
        private int type;
        private byte[] payload;

        /**
         * Example: type 5 with payload {1, 2} yields {0xAB, 0x05, 1, 2}; a null payload yields
         * just the two header bytes, and a type above 255 keeps only its low byte, so 300 becomes
         * 44.
         */
        public Frame(int type, byte[] p) {
            this.type = type;
            this.payload = p;
            byte[] data = new byte[HEADER_LENGTH + (p == null ? 0 : p.length)];
            data[0] = HEADER;
            data[1] = (byte) type;
            if (p != null) {
                System.arraycopy(p, 0, data, HEADER_LENGTH, p.length);
            }
            dataList.add(data);
        }

        public Frame(byte[] raw) {
            super(raw);
            // Rejects arrays shorter than the header or not starting with the marker; a two-byte
            // array passes and gives an empty payload.
            if (raw.length < HEADER_LENGTH || raw[0] != HEADER) {
                throw new RuntimeException("invalid Pkt data");
            }
            // Masking keeps type in 0 to 255, since a byte such as 0xF0 would otherwise become
            // -16.
            this.type = raw[1] & 0xFF;
            this.payload = new byte[raw.length - HEADER_LENGTH];
            System.arraycopy(raw, HEADER_LENGTH, this.payload, 0, this.payload.length);
        }


    }
}
