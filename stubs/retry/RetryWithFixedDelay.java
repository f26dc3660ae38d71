// Stand-in for the Fc SDK's Flowable retry rule (not served): a retryWhen that retries up to three times after
// 3000 ms, only errors the predicate accepts (all when it is null). The waiting is ActionFunction kind 3.
package retry;

import app.fc.connector.ActionFunction;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import org.reactivestreams.Publisher;

public final class RetryWithFixedDelay implements Function<Flowable<Throwable>, Publisher<?>> {
    public final Predicate predicate;
    public int retryCount;

    public RetryWithFixedDelay(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        return errors.flatMap(new ActionFunction(this, 3));
    }
}
