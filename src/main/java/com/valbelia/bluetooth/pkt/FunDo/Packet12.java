/*
 * Describes packet type 12, codes 0xC0 to 0xCE and 0xD2 to 0xD6, and overrides setFlag to derive
 * the result of a response from its data. getInfo fetches descriptive info keyed by TYPE; this
 * class keeps no ack, group or timeout tables of its own.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;

import com.obvelio.fundo.dfu.StringResourceUtils;

public class Packet12 extends BasePacket {
    public final static int CODE_192 = 0xC0; ;
    public final static int CODE_193 = 0xC1; ;
    public final static int CODE_194 = 0xC2; ;
    public final static int CODE_195 = 0xC3; ;
    public final static int CODE_196 = 0xC4; ;
    public final static int CODE_197 = 0xC5; ;
    public final static int CODE_198 = 0xC6; ;
    public final static int CODE_199 = 0xC7; ;
    public final static int CODE_200 = 0xC8; ;
    public final static int CODE_201 = 0xC9; ;
    public final static int CODE_202 = 0xCA; ;
    public final static int CODE_203 = 0xCB; ;
    public final static int CODE_204 = 0xCC; ;
    public final static int CODE_205 = 0xCD; ;
    public final static int CODE_206 = 0xCE; ;
    public final static int CODE_210 = 0xD2; ;
    public final static int CODE_211 = 0xD3; ;
    public final static int CODE_212 = 0xD4; ;
    public final static int CODE_213 = 0xD5; ;
    public final static int CODE_214 = 0xD6; ;

    public final static int TYPE=12;


    public static PacketInfo getInfo() {
        return StringResourceUtils.getPacketInfo(TYPE);
    }

    public Packet12(byte[] data) {
        super(data);
    }

    public Packet12(int at, int i, boolean d, boolean ack, boolean enc, @Nullable Integer c, byte[] data, @Nullable Boolean v, @Nullable Long start) {
        super(at, i, d, ack, enc, c, data, v, start);
    }

    @Override
    public void setFlag(@Nullable Boolean v) {
        if (v == null) {
            if (this.isResponse()) {
                switch (this.getCode()) {
                    case CODE_192:
                    case CODE_193:
                    case CODE_194:
                    case CODE_195:
                    case CODE_196:
                    case CODE_200:
                    case CODE_201:
                    case CODE_202:
                    case CODE_203:
                    // For these ten codes the first data byte is the outcome: 0 gives false,
                    // anything else true; empty data leaves result as it was.
                    case CODE_205: {
                        byte[] raw = this.getData();
                        if (raw.length > 0) {
                            this.result = raw[0] != 0;
                        }
                        break;
                    }
                    // Every other response code counts as success.
                    default:
                        this.result = true;
                }
            }
        }

    }

}
