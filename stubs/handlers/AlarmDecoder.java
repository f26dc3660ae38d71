// Stand-in for the Fc SDK's alarm decoder (package handlers, not served): turns the watch's alarm reply into its
// alarms. The SDK's alarm layout is not known, so the stand-in reads no alarm from the reply.
package handlers;

import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import packet.ReadSettingRequest;

public final class AlarmDecoder implements Function<ReadSettingRequest, List<FcAlarm>> {
    public static final AlarmDecoder INSTANCE = new AlarmDecoder();

    @Override
    public List<FcAlarm> apply(ReadSettingRequest reply) {
        return new ArrayList<>();
    }
}
