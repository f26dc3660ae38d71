// Stand-in for the Fc SDK's packet builder (not served). The Fc payload layouts are not known here: the auth request
// goes under the type and key of its reply with the account as UTF-8, the time as seconds, 4 bytes low byte first.
package protocol;

import java.nio.charset.StandardCharsets;

import packet.ReadSettingRequest;

public final class PacketBuilder {
    private PacketBuilder() {
    }

    public static ReadSettingRequest buildAuth(String deviceId, String account, boolean bind) {
        byte[] data = account == null ? new byte[0] : account.getBytes(StandardCharsets.UTF_8);
        return new ReadSettingRequest((byte) 3, bind ? (byte) 18 : (byte) 20, data);
    }

    public static byte[] encodeTime(long millis) {
        int seconds = (int) (millis / 1000);
        return new byte[]{(byte) seconds, (byte) (seconds >> 8), (byte) (seconds >> 16), (byte) (seconds >> 24)};
    }
}
