// Stand-in for the ZH watch SDK's DeviceLargeFileStatusListener (com.zhapp.ble, not served): whether the watch is
// ready for a large file.
package com.zhapp.ble.callback;

public interface DeviceLargeFileStatusListener {
    void onSuccess(int status, String statusText);

    void timeOut();
}
