/*
 * Adapts one RxJava Function to several behaviours, chosen by the integer kind fixed at
 * construction, with target holding the object each behaviour acts on. apply switches on kind.
 * Kind 0 sends the connector's clock helper with retries and keeps only completion or error. Kind
 * 2 sends a read-setting request on a device config's channel, kinds 3 and 4 decide the next retry
 * step for the two retry helpers, and kinds 5 to 12 unpack an Object[] through applyArgs. Kind 13
 * casts the input, and kind 1 or any unlisted kind sorts a list in place.
 */
package app.fc.connector;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import codec.BitUtils;

import common.Predicates;

import feature.DeviceConfig;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;

import packet.ReadSettingRequest;

import retry.RetryWithDelay;
import retry.RetryWithFixedDelay;

import util.ObjectChecks;

public final class ActionFunction implements io.reactivex.rxjava3.functions.Function {
    /**
     * The object the selected branch works on; its required type depends on kind, and a mismatch
     * shows up as a ClassCastException only when apply runs.
     */
    public final Object target;
    public final int kind;

    public ActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Spreads the array over the arguments of the wrapped function
    public final Object applyArgs(final Object[] args) throws Throwable {
        // Kind k expects k minus 3 elements, so kind 5 needs 2 and kind 11 needs 8; kind 12 and
        // any unlisted kind fall to default and need 9. A wrong length throws
        // IllegalArgumentException before the target is touched.
        switch (this.kind) {
            case 5:
                if (args.length != 2) {
                    throw new IllegalArgumentException("Array of size 2 expected but got " + args.length);
                }
                // Kind 5 treats the target as a BiFunction and returns whatever it returns for the
                // two elements.
                return ((io.reactivex.rxjava3.functions.BiFunction) this.target).apply(args[0], args[1]);
            case 6:
                if (args.length != 3) {
                    throw new IllegalArgumentException("Array of size 3 expected but got " + args.length);
                }
                ObjectChecks.check(this.target);
                throw null;
            case 7:
                if (args.length != 4) {
                    throw new IllegalArgumentException("Array of size 4 expected but got " + args.length);
                }
                ObjectChecks.check(this.target);
                throw null;
            case 8:
                if (args.length != 5) {
                    throw new IllegalArgumentException("Array of size 5 expected but got " + args.length);
                }
                ObjectChecks.check(this.target);
                throw null;
            case 9:
                if (args.length != 6) {
                    throw new IllegalArgumentException("Array of size 6 expected but got " + args.length);
                }
                ObjectChecks.check(this.target);
                throw null;
            case 10:
                if (args.length != 7) {
                    throw new IllegalArgumentException("Array of size 7 expected but got " + args.length);
                }
                ObjectChecks.check(this.target);
                throw null;
            case 11:
                if (args.length != 8) {
                    throw new IllegalArgumentException("Array of size 8 expected but got " + args.length);
                }
                ObjectChecks.check(this.target);
                throw null;
            default:
                if (args.length != 9) {
                    throw new IllegalArgumentException("Array of size 9 expected but got " + args.length);
                }
                ObjectChecks.check(this.target);
                throw null;
        }
    }

    @Override
    public final Object apply(final Object o) throws Throwable {
        switch (this.kind) {
            // The input is ignored. The clock helper goes through sendOperation, and retryWhen
            // resubscribes according to a RetryWithDelay holding 1000 ms and the shared retry
            // condition; ignoreElements passes on only completion or error.
            case 0:
                final FcConnector connector = (FcConnector) this.target;
                return connector.sendOperation(connector.clockHelper).retryWhen(new RetryWithDelay(1000L, Predicates.RETRY_CONDITION)).ignoreElements();
            // The input must be a ReadSettingRequest and the target a DeviceConfig; the result is
            // whatever BitUtils.sendRequest returns for the config's channel.
            case 2:
                final ReadSettingRequest readSettingRequest = (ReadSettingRequest) o;
                return BitUtils.sendRequest(((DeviceConfig) this.target).channel, readSettingRequest);
            case 3:
                final Throwable throwable = (Throwable) o;
                final RetryWithFixedDelay fixedRetry = (RetryWithFixedDelay) this.target;
                js.a_2.j(new Object[]{fixedRetry.retryCount});
                // The count is raised before the limit check, so a fresh counter of 0 gives counts
                // 1 to 3 for the first three errors, which are delayed, while the fourth gives 4
                // and is passed on. The count is not reset here, so one helper instance allows
                // three retries in all.
                ++fixedRetry.retryCount;
                if (fixedRetry.retryCount <= 3) {
                    final io.reactivex.rxjava3.functions.Predicate fixedPredicate = fixedRetry.predicate;
                    // A null predicate retries every error; otherwise only errors the predicate
                    // accepts are retried, and a rejected error has still used up one count.
                    if (fixedPredicate == null) {
                        // When used as a retryWhen handler, the single timer emission after 3000
                        // ms is the signal to resubscribe, and an error item ends the stream with
                        // that error.
                        return Flowable.timer(3000L, TimeUnit.MILLISECONDS);
                    }
                    if (fixedPredicate.test(throwable)) {
                        return Flowable.timer(3000L, TimeUnit.MILLISECONDS);
                    }
                    return Flowable.error(throwable);
                }
                else {
                    return Flowable.error(throwable);
                }
            // Same counting and predicate rules as kind 3, but built on Observable and with the
            // delay taken from the helper's delayMillis instead of a fixed 3000 ms.
            case 4:
                final Throwable cause = (Throwable) o;
                final RetryWithDelay delayRetry = (RetryWithDelay) this.target;
                js.a_2.j(new Object[]{delayRetry.retryCount});
                ++delayRetry.retryCount;
                if (delayRetry.retryCount <= 3) {
                    final io.reactivex.rxjava3.functions.Predicate delayPredicate = delayRetry.predicate;
                    if (delayPredicate == null) {
                        return Observable.timer(delayRetry.delayMillis, TimeUnit.MILLISECONDS);
                    }
                    if (delayPredicate.test(cause)) {
                        return Observable.timer(delayRetry.delayMillis, TimeUnit.MILLISECONDS);
                    }
                    return Observable.error(cause);
                }
                else {
                    return Observable.error(cause);
                }
            case 5:
                // Kinds 5 to 12 cast the input to Object[], so input that is not an array fails
                // here with ClassCastException before any length check.
                return applyArgs((Object[]) o);
            case 6:
                return applyArgs((Object[]) o);
            case 7:
                return applyArgs((Object[]) o);
            case 8:
                return applyArgs((Object[]) o);
            case 9:
                return applyArgs((Object[]) o);
            case 10:
                return applyArgs((Object[]) o);
            case 11:
                return applyArgs((Object[]) o);
            case 12:
                return applyArgs((Object[]) o);
            case 13:
                // Class.cast returns the input unchanged when it is null or an instance of the
                // target class, and throws ClassCastException otherwise.
                return ((Class) this.target).cast(o);
            default:
                // Sorts the given list in place with the target comparator and returns that same
                // list, so the list must be mutable; Collections.sort throws
                // UnsupportedOperationException on an unmodifiable one.
                Collections.sort((List)o, (Comparator<? super Object>) this.target);
                return o;
        }
    }
}
