// Stand-in for the Fc SDK's alarm read fallback (not served): a failed alarm read converts the packet as if the
// watch had sent no alarm bytes.
package api;

import convert.SettingsConverter;

import device.DeviceCapabilities;

import io.reactivex.rxjava3.functions.Function;

import packet.ReadSettingRequest;

public final class AlarmFallback implements Function<Throwable, ReadSettingRequest> {
    public final ReadSettingRequest packet;
    public final DeviceCapabilities capabilities;

    public AlarmFallback(ReadSettingRequest packet, DeviceCapabilities capabilities) {
        this.packet = packet;
        this.capabilities = capabilities;
    }

    @Override
    public ReadSettingRequest apply(Throwable error) {
        return SettingsConverter.convert(packet, null, capabilities);
    }
}
