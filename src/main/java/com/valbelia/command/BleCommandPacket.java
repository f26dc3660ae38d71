/*
 * Models one command frame of a BLE link. parseFrame splits a received array into command,
 * version, key, length and payload fields, which the getters and setters expose. Two encoders
 * build outgoing frames: one delegates to StringResourceUtils.buildFrame, the other lays out a
 * five-byte header itself. The legacy encoder and the parser put the 9-bit length in the same two
 * bytes (3 and 4), so a frame from encodeLegacyFrame parses back with target as command and op as
 * key.
 */
package com.valbelia.command;

import com.obvelio.fundo.dfu.StringResourceUtils;

import util.Helpers;

import app.dispatch.StringUtils;

@Deprecated
public class BleCommandPacket {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Filled only by parseFrame when the declared length matches the bytes received; otherwise it
     * keeps its earlier value, which is null for a new packet.
     */
    private byte[] keyValue;
    /**
     * Set only through setStatus; parseFrame never touches it.
     */
    private int status;
    private int key = 0;
    private int length = 0;
    private int version = 0;
    private int command = 0;

    public int getCommand() {
        return this.command;
    }

    public byte[] encodeFrame(byte target, byte op, byte[] payload) {
        return StringResourceUtils.buildFrame(target, op, payload);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void setCommand(int command) {
        this.command = command;
    }

    public int getStatus() {
        return this.status;
    }

    public int getLength() {
        return this.length;
    }

    public int getVersion() {
        return this.version;
    }

    @Deprecated
    public byte[] encodeLegacyFrame(byte target, byte op, byte[] payload) {
        // A null payload is treated as empty, giving a bare five-byte header with length 0.
        int lenght = payload == null ? 0 : payload.length;
        // 5-byte header: target, reserved, op, 9-bit payload length (high bit, low byte)
        byte[] result = new byte[lenght + 5];
        result[0] = target;
        result[1] = 0;
        result[2] = op;
        // Byte 3 keeps only bit 8 and byte 4 the low eight bits, so the header covers lengths 0 to
        // 511. For 300 bytes: 300 >> 8 = 1, giving 1, and 300 & 255 = 44.
        result[3] = (byte) ((lenght >> 8) & 1);
        result[4] = (byte) (lenght & 255);
        if (payload != null) {
            System.arraycopy(payload, 0, result, 5, lenght);
        }
        return result;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public int getKey() {
        return this.key;
    }

    public void setKeyValue(byte[] keyValue) {
        this.keyValue = keyValue;
    }

    public void parseFrame(byte[] bytes) {
        // Needs at least five bytes. Command and key are sign-extended, so a byte 0x80 becomes
        // -128.
        setCommand(bytes[0]);
        // Version is the high nibble of byte 1; for example 0x35 gives 3.
        setVersion((bytes[1] & 240) >> 4);
        setKey(bytes[2]);
        // The inverse of the legacy encoder: bytes 1 and 44 give (1 << 8) | 44 = 300.
        setLength(((bytes[3] & 1) << 8) | (bytes[4] & 255));
        // On a mismatch the header fields are already set but keyValue is left unchanged.
        if (getLength() != bytes.length - 5) {
            return;
        }
        byte[] tempContent = new byte[getLength()];
        System.arraycopy(bytes, 5, tempContent, 0, getLength());
        setKeyValue(tempContent);
    }

    public byte[] getKeyValue() {
        return this.keyValue;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("KCTBLE_L2Bean{version=");
        sb.append(this.version);
        sb.append(", command=");
        sb.append(this.command);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", keyValue=");
        // The payload is written through Helpers.appendBytes, and the status is passed to
        // StringUtils.appendAndClose with the closing brace.
        Helpers.appendBytes(this.keyValue, sb, "");
        return StringUtils.appendAndClose(sb, this.status, '}');
    }
}
