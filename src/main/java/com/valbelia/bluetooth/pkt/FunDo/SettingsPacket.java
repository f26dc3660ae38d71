/*
 * Builds and classifies packets for command 0x14. The static factories encode an op code, a value
 * and optional fields into a fixed-size argument array of type 1, or a checksummed header plus
 * payload slice of type 3. Each factory hands its bytes to the builder from newBuilder. The
 * buildPacket family chains down to buildExtendedPacket, and the payload family chains down to
 * buildWithRange. Reply codes and acknowledgement rules come from static tables keyed by the
 * packet's command.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.StringResourceUtils;
import com.valbelia.bluetooth.utils.ChecksumUtils;
import com.valbelia.bluetooth.utils.bytes.ByteWriter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SettingsPacket extends BasePacket {
    /**
     * Has no members and, with SOURCE retention, exists only in source code.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OpCode {
    }

    public static final int COMMAND_ID = 0x14;

    public static final int SUB_CMD_1 = 0x01;
    public static final int SUB_CMD_2 = 0x02;
    public static final int SUB_CMD_3 = 0x03;
    public static final int SUB_CMD_4 = 0x04;
    public static final int SUB_CMD_5 = 0x05;
    public static final int SUB_CMD_6 = 0x06;

    public static final int VALUE_0 = 0;
    public static final int VALUE_1 = 1;
    public static final int VALUE_2 = 2;
    public static final int VALUE_3 = 3;
    public static final int VALUE_4 = 4;
    public static final int VALUE_5 = 5;
    public static final int VALUE_6 = 6;
    public static final int VALUE_7 = 7;
    public static final int VALUE_8 = 8;
    public static final int VALUE_9 = 9;

    public SettingsPacket(byte[] bytes) {
        super(bytes);
    }

    /**
     * Same as buildExtendedPacket with mile fixed to null, so the result is 5, 9 or 17 bytes and
     * never 21.
     */
    public static BasePacket buildPacket(int subCmd, int value, Long mins, Integer intervals, Integer goal, Long second) {
        return buildExtendedPacket(subCmd, value, mins, intervals, goal, second, null);
    }

    public static BasePacket buildExtendedPacket(int oc, int value, Long mins, Integer intervals, Integer goal, Long second, Long mile) {
        // 5 bytes with no optional values, 9 with mins only, 17 or 21 (with mile) otherwise
        byte[] args = intervals == null && goal == null && second == null ? (mins != null ? new byte[9] : new byte[5]) : (mile != null ? new byte[21] : new byte[17]);


        // The size checks are cumulative: a 21-byte array also passes the 17 and 9 checks, so
        // every field up to its size is written, and null fields become 0.
        if (args.length >= 21) {
            // mile is only reached when at least one of intervals, goal or second is non-null;
            // otherwise it is dropped even when set.
            ByteWriter.writeInt(args, 17, mile == null ? 0 : mile);
        }
        if (args.length >= 17) {
            ByteWriter.writeInt(args, 13, second == null ? 0 : second);
            // goal takes three bytes at offsets 10 to 12, directly after the single intervals byte
            // at 9 and before second at 13.
            ByteWriter.writeInt24(args, 10, goal == null ? 0 : goal);
            // The cast keeps only the low 8 bits, so an intervals value of 300 is stored as 44.
            args[9] = (byte) (intervals == null ? 0 : intervals);
        }
        if (args.length >= 9) {
            ByteWriter.writeInt(args, 5, mins == null ? 0 : mins);
        }
        // value always fills offsets 1 to 4 and the op code goes in byte 0, truncated to its low 8
        // bits. For example, buildEmpty(SUB_CMD_1, VALUE_3) yields the 5-byte array 0x01 followed
        // by 3 written at offset 1.
        ByteWriter.writeInt(args, 1, value);
        args[0] = (byte) oc;

        // Type 1 marks this fixed-layout argument form, while buildWithRange uses type 3 for
        // header-plus-payload data.
        return newBuilder().setType(1).setData(args).build();
    }

    public static BasePacket buildWithPayload(int subCmd, int value, byte[] payload) {
        return buildWithOffset(subCmd, value, payload, 0);
    }

    public static BasePacket buildWithOffset(int subCmd, int value, byte[] payload, int offset) {
        // The slice runs from offset to the end of payload. A 10-byte payload with offset 4 gives
        // length 6 and a 14-byte argument array; a null payload throws NullPointerException at
        // payload.length.
        return buildWithRange(subCmd, value, payload, offset, payload.length - offset);
    }

    public static BasePacket buildWithRange(int subCmd, int value, byte[] payload, int offset, int length) {
        // The array holds an 8-byte header followed by length payload bytes, and offset plus
        // length must stay inside payload for System.arraycopy to accept the range.
        byte[] args = new byte[8 + length];

        // Four shorts follow: sub-command at 0, value at 2, slice length at 4, and at 6 the
        // checksum computed over exactly the bytes copied below.
        ByteWriter.writeShort(args, 0, subCmd);
        ByteWriter.writeShort(args, 2, value);
        ByteWriter.writeShort(args, 4, length);
        ByteWriter.writeShort(args, 6, ChecksumUtils.checksum(payload, offset, length));

        System.arraycopy(payload, offset, args, 8, length);

        return newBuilder().setType(3).setData(args).build();
    }

    public static BasePacket buildEmpty(int subCmd, int value) {
        // With every optional field null, this gives the 5-byte form: op code plus value.
        return buildPacket(subCmd, value, null, null, null, null);
    }

    /**
     * Only SUB_CMD_2, SUB_CMD_4 and SUB_CMD_6 report true, each the second code of a pair in
     * responseCodes.
     */
    private static final SparseArrayCompat<Boolean> ackRequired = new SparseArrayCompat<Boolean>() {{
        put(SUB_CMD_2, true);
        put(SUB_CMD_4, true);
        put(SUB_CMD_6, true);
    }};
    /**
     * Each odd sub-command accepts itself or the next even one; the even codes have no entry, so
     * getResponseCodes returns null for them.
     */
    private static final SparseArrayCompat<int[]> responseCodes = new SparseArrayCompat<int[]>() {{
        put(SUB_CMD_1, new int[]{SUB_CMD_1, SUB_CMD_2});
        put(SUB_CMD_3, new int[]{SUB_CMD_3, SUB_CMD_4});
        put(SUB_CMD_5, new int[]{SUB_CMD_5, SUB_CMD_6});
    }};

    @Override
    public int[] getResponseCodes() {
        return responseCodes.get(getCommand());
    }

    @Override
    public boolean isAckRequired() {
        return ackRequired.get(getCommand(), false);
    }

    public SettingsPacket(int type, int command, boolean auto, boolean ack, boolean remember, @Nullable Integer overrideOrder, byte[] payload, @Nullable Boolean matched, @Nullable Long timeout) {
        super(type, command, auto, ack, remember, overrideOrder, payload, matched, timeout);
    }

    public static PacketInfo newBuilder() {
        return StringResourceUtils.createBuilder(COMMAND_ID);
    }
}
