// Stand-in for the Fc SDK's ECG flag step of a data sync (not served): the watch's reply to the ECG flag read.
// How the SDK uses the flag is not known, so the reply is taken and the step completes.
package api;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.functions.Function;

import packet.ReadSettingRequest;

public final class EcgFlagHandler implements Function<ReadSettingRequest, CompletableSource> {
    public static final EcgFlagHandler INSTANCE = new EcgFlagHandler();

    @Override
    public CompletableSource apply(ReadSettingRequest reply) {
        return Completable.complete();
    }
}
