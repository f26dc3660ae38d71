// Stand-in for the inuker BluetoothKit library's JLOTAHolder (com.inuker.bluetooth.library, not served): the listener
// type of a JieLi firmware update.
package com.inuker.bluetooth.library.jieli.ota;

import com.jieli.jl_bt_ota.model.base.BaseError;

public class JLOTAHolder {
    public interface OnJLDeviceOTAListener {
        void onOTAStart();

        void onProgress(float progress);

        void onOTASuccess();

        void onOTAFailed(BaseError error);

        void onNeedReconnect(String oldDeviceAddress, String newDeviceAddress, boolean isChangeMacAddress);

        void onDFULangConnectSuccess(String dfuLangAddress);

        void onDFULangConnectFailed(String dfuLangAddress);
    }
}
