/*
 * Builds a BatteryResult from the first three bytes of a reply packet's payload; a null payload or
 * one shorter than three bytes throws FcFormatException carrying the packet. Example: payload [1,
 * 80, 0] gives a true flag with 80 and 0; a first byte of 0 or 2 gives false.
 */
package app.melritec.ops;

import kotlin.jvm.internal.Intrinsics;

import com.pritezo.melritec.sdk.exception.FcFormatException;

import functional.Mapper;

import model.BatteryResult;

import packet.ReadSettingRequest;

public final class ConfigPacketParser implements Mapper {
    public static final ConfigPacketParser INSTANCE = new ConfigPacketParser();

    @Override
    public final Object apply(Object obj) {
        final ReadSettingRequest packet = (ReadSettingRequest) obj;
        Intrinsics.checkNotNullParameter(packet, "it");
        final byte[] payload = packet.payload;
        if (payload == null || payload.length < 3) {
            throw new FcFormatException(packet);
        }
        final BatteryResult batteryResult = new BatteryResult(payload[0] == 1, payload[1], payload[2]);
        return batteryResult;
    }
}
