// Stand-in for the Fc SDK's auth fallback (not served): a login that the watch answers with "bind required" goes on
// as a bind; any other error is passed on.
package fallback;

import com.pritezo.melritec.sdk.v2.operation.BindRequiredException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

import operations.AuthOperation;

import queue.ProtocolQueue;

import semaphore.ReleaseSemaphore;

public final class ErrorResumeFunction implements Function {
    public final AuthOperation operation;
    public final ProtocolQueue queue;
    public final int mode;
    public final ReleaseSemaphore releaseSemaphore;

    public ErrorResumeFunction(AuthOperation operation, ProtocolQueue queue, int mode, ReleaseSemaphore releaseSemaphore) {
        this.operation = operation;
        this.queue = queue;
        this.mode = mode;
        this.releaseSemaphore = releaseSemaphore;
    }

    @Override
    public Object apply(Object value) {
        Throwable error = (Throwable) value;
        if (error instanceof BindRequiredException) {
            return operation.doBindAuth2(queue, releaseSemaphore);
        }
        return Observable.error(error);
    }
}
