// Stand-in for the Fc SDK's retry rule (not served): an Observable's retryWhen that retries up to three times after
// delayMillis, only errors the predicate accepts (all when it is null). The waiting is ActionFunction kind 4.
package retry;

import app.fc.connector.ActionFunction;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    public final long delayMillis;
    public final Predicate predicate;
    public int retryCount;

    public RetryWithDelay(long delayMillis, Predicate predicate) {
        this.delayMillis = delayMillis;
        this.predicate = predicate;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(new ActionFunction(this, 4));
    }
}
