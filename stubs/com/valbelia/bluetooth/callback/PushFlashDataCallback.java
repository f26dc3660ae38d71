// Stand-in for the com.valbelia watch SDK's PushFlashDataCallback (com.valbelia, not served): progress of a flash
// data push.
package com.valbelia.bluetooth.callback;

import com.valbelia.bluetooth.conn.PushFlashDataController;

public interface PushFlashDataCallback {
    void onPrePush(PushFlashDataController controller, long totalBytes, long currentMtu);

    void onProgress(PushFlashDataController controller, int packTotal, int packCurrent, long sendLength, long recvLength);

    void onSuccess(PushFlashDataController controller);

    void onError(PushFlashDataController controller, Throwable throwable);

    void onCancelled(PushFlashDataController controller);
}
