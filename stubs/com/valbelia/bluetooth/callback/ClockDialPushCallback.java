// Stand-in for the com.valbelia watch SDK's ClockDialPushCallback (com.valbelia, not served): progress of a dial
// background push.
package com.valbelia.bluetooth.callback;

import com.valbelia.bluetooth.conn.ClockDialPushController;

public interface ClockDialPushCallback {
    void onPreparing(ClockDialPushController controller);

    void onValidating(ClockDialPushController controller);

    void onProgress(ClockDialPushController controller, int progress);

    void onSuccess(ClockDialPushController controller);

    void onError(ClockDialPushController controller, Throwable e);

    void onCancelled(ClockDialPushController controller);

    void onFail();
}
