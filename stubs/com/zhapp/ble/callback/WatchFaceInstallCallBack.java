// Stand-in for the ZH watch SDK's WatchFaceInstallCallBack (com.zhapp.ble, not served): result of installing a dial.
package com.zhapp.ble.callback;

import com.zhapp.ble.bean.WatchFaceInstallResultBean;

public interface WatchFaceInstallCallBack {
    void onresult(WatchFaceInstallResultBean bean);

    enum WatchFaceInstallCode {
        INSTALL_SUCCESS(0), INSTALL_FAILED(1), VERIFY_FAILED(2);

        public final int state;

        WatchFaceInstallCode(int state) {
            this.state = state;
        }

        public int getState() {
            return state;
        }
    }
}
