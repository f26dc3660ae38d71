// Stand-in for the Fc SDK's completion observer (not served): an operation that only ends, with no value to pass on.
package base;

import io.reactivex.rxjava3.core.ObservableEmitter;

import semaphore.ReleaseSemaphore;

public final class CompletionObserver extends OperationObserver {

    public CompletionObserver(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore) {
        super(emitter, releaseSemaphore);
    }

    @Override
    public void onNext(Object value) {
    }
}
