/*
 * A lazily created singleton whose callback is a public field that callers set after getInstance.
 */
package scancontrol;

import android.os.Handler;
import android.os.Looper;

import scanmodel.ScannedDevice;

/**
 * The YC watch SDK's scan controller under the name RunnableTask's reconnect step (kind 14) uses:
 * found devices go to [callback], [scanTimeout] ends a scan.
 */
public final class ScanController {
    private static ScanController instance;

    public Callback callback;
    /**
     * Bound to the main looper, so runnables posted to it, such as scanTimeout, run on the UI
     * thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable scanTimeout = () -> { };

    /**
     * Synchronized, so two threads that call it first cannot create two instances.
     */
    public static synchronized ScanController getInstance() {
        if (instance == null) {
            instance = new ScanController();
        }
        return instance;
    }

    public interface Callback {
        void onDeviceFound(ScannedDevice device);
    }
}
