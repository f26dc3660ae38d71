// Stand-in for the Fc SDK's settings store (not served): the watch settings kept in the SDK's preferences file.
package store;

import android.content.SharedPreferences;

import packet.PacketHandler;
import packet.ReadSettingRequest;

public final class SettingsStore implements PacketHandler {
    public final SharedPreferences preferences;

    public SettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public boolean handle(ReadSettingRequest packet) {
        return false;
    }
}
