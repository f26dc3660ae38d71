// Stand-in for the Fc SDK's link handle (not served): disposing it ends the link it stands for.
package disposal;

import io.reactivex.rxjava3.disposables.Disposable;

public final class ResourceHandle implements Disposable {
    private volatile boolean disposed;

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
