/*
 * Decides, for each error in a retry stream, whether to retry. A BleDisconnectedException is
 * passed on as an error, which ends the retry. Any other error emits after 7.5 s to trigger a new
 * subscription.
 */
package app.melritec.ops;

import kotlin.jvm.internal.Intrinsics;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import functional.Mapper;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

public final class DisconnectRetryFunction implements Mapper {
    public static final DisconnectRetryFunction INSTANCE = new DisconnectRetryFunction();

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return throwable instanceof BleDisconnectedException ? Observable.error(throwable) : Observable.timer(7500L, TimeUnit.MILLISECONDS);
    }
}
