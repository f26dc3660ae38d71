// Stand-in for the ZH watch SDK's UploadBigDataListener (com.zhapp.ble, not served): progress of a large file sent to
// the watch.
package com.zhapp.ble.callback;

public interface UploadBigDataListener {
    void onSuccess();

    void onProgress(int current, int total);

    void onTimeout();
}
