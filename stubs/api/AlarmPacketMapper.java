// Stand-in for the Fc SDK's alarm reply mapper (not served): keeps the payload of the watch's alarm reply.
package api;

import alarm.AlarmData;

import io.reactivex.rxjava3.functions.Function;

import packet.ReadSettingRequest;

public final class AlarmPacketMapper implements Function<ReadSettingRequest, AlarmData> {
    public static final AlarmPacketMapper INSTANCE = new AlarmPacketMapper();

    @Override
    public AlarmData apply(ReadSettingRequest reply) {
        return new AlarmData(reply.payload);
    }
}
