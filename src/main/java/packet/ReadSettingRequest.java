/*
 * The fields are final, but data and payload are the same array object. A change made through one
 * of them shows through the other.
 */
package packet;

import java.util.Arrays;

/**
 * One message of the Fc watch protocol: its type, the key inside that type and the payload
 * bytes (null when it carries none). The payload is read as data or payload.
 */
public final class ReadSettingRequest {
    public final byte type;
    public final byte key;
    public final byte[] data;
    public final byte[] payload;

    public ReadSettingRequest(byte type, byte key, byte[] data) {
        this.type = type;
        this.key = key;
        this.data = data;
        this.payload = data;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the bytes as signed numbers, so 0xFF shows as -1. A missing
        // payload prints as "null".
        return "ReadSettingRequest(type=" + type + ", key=" + key + ", data=" + Arrays.toString(data) + ")";
    }
}
