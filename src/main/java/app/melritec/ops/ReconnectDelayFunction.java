/*
 * Retry handler for Single-based requests. Kind 1 takes the Flowable of errors from retryWhen and
 * maps each error through a kind-0 instance. A BleDisconnectedException waits for the held Single,
 * typically the next ready connection state, before retrying. Other errors retry after a 7.5 s
 * timer.
 */
package app.melritec.ops;

import kotlin.jvm.internal.Intrinsics;

import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import functional.Mapper;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;

import java.util.concurrent.TimeUnit;

public final class ReconnectDelayFunction implements Mapper {
    public final int kind;
    public final Single owner;

    public ReconnectDelayFunction(Single single, int kind) {
        this.kind = kind;
        this.owner = single;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.kind;
        Single single = this.owner;
        switch (mode) {
            case 0: {
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                if (!(throwable instanceof BleDisconnectedException)) {
                    single = Single.timer(7500L, TimeUnit.MILLISECONDS);
                    // A fresh timer replaces the held Single only for this error; the field keeps
                    // the original for later errors.
                    Intrinsics.checkNotNullExpressionValue(single, "{\n                      \u2026DS)\n                    }");
                }
                return single;
            }
            default: {
                Flowable errors = (Flowable) obj;
                Intrinsics.checkNotNullParameter(errors, "it");
                // flatMapSingle handles each error separately, so several pending errors can each
                // schedule their own retry.
                return errors.flatMapSingle(new ReconnectDelayFunction(single, 0));
            }
        }
    }
}
