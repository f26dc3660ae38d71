// Stand-in for the Fc SDK's operation observer (not served): watches the packets of one operation and passes the
// end of it on to the operation's emitter.
package base;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import semaphore.ReleaseSemaphore;

public abstract class OperationObserver implements Observer {
    public final ObservableEmitter emitter;
    public final ReleaseSemaphore releaseSemaphore;

    public OperationObserver(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore) {
        this.emitter = emitter;
        this.releaseSemaphore = releaseSemaphore;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Disposing the operation stops watching its packets.
        emitter.setDisposable(disposable);
    }

    @Override
    public void onComplete() {
        emitter.onComplete();
    }

    @Override
    public void onError(Throwable error) {
        emitter.tryOnError(error);
    }
}
