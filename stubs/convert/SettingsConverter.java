// Stand-in for the Fc SDK's settings converter (not served): folds the alarm bytes the watch sent into a settings
// packet. The SDK's settings layout is not known, so the packet is kept as it is.
package convert;

import device.DeviceCapabilities;

import packet.ReadSettingRequest;

public final class SettingsConverter {

    public static ReadSettingRequest convert(ReadSettingRequest packet, byte[] alarmContent, DeviceCapabilities capabilities) {
        return packet;
    }
}
