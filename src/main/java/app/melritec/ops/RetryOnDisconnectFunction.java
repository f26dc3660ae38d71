/*
 * retryWhen handler for Observable streams: each error is mapped through DisconnectRetryFunction,
 * so a disconnection ends the stream and other errors retry after 7.5 s.
 */
package app.melritec.ops;

import kotlin.jvm.internal.Intrinsics;

import functional.Mapper;

import io.reactivex.rxjava3.core.Observable;

public final class RetryOnDisconnectFunction implements Mapper {
    public static final RetryOnDisconnectFunction INSTANCE = new RetryOnDisconnectFunction();

    @Override
    public final Object apply(Object obj) {
        Observable errors = (Observable) obj;
        Intrinsics.checkNotNullParameter(errors, "it");
        return errors.flatMap(DisconnectRetryFunction.INSTANCE);
    }
}
