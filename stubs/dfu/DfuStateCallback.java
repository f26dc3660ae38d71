// Stand-in for the Realsil DFU SDK's helper callback (renamed package dfu, not served): states, progress and errors
// of a firmware update.
package dfu;

import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;

public abstract class DfuStateCallback {
    /** 258 init done, 527 device prepared, 4097/4098 disconnected. */
    public void onStateChanged(int state) {
    }

    /** 514 started, 521 transfer, 523 image pending, 258 image active (done). */
    public void onProcessStateChanged(int state, Throughput throughput) {
    }

    public void onProgressChanged(DfuProgressInfo info) {
    }

    public void onError(int errorType, int errorCode) {
    }
}
