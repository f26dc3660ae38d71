// Stand-in for the ZH watch SDK's DeviceWatchFaceFileStatusListener (com.zhapp.ble, not served): whether the watch is
// ready for a dial file.
package com.zhapp.ble.callback;

public interface DeviceWatchFaceFileStatusListener {
    void onSuccess(int status, String statusText);

    void timeOut();

    enum PrepareStatus {
        READY(0);

        private final int state;

        PrepareStatus(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }
}
