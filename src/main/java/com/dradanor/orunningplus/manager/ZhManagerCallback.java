/*
 * One callback object for the Zh BLE SDK that handles user-id verification, bind state, unbind and
 * dial data for the owning ZhDeviceManager. A successful bind or verify calls the manager's
 * onConnected; a failed bind posts a connection-failed event. Dial bytes are saved as a zip in the
 * app's external cache. That file is then given to the Sifli watchface service with the current
 * device's BLE address. Unbind disconnects and removes the bond for the device's MAC.
 */
package com.dradanor.orunningplus.manager;

import android.content.Context;
import android.content.Intent;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppGlobals;
import com.dradanor.orunningplus.utils.PreferenceStore;
import event.EventMessage;
import app.log.AppHelper;
import storage.FileSaver;
import app.dispatch.StringUtils;
import com.polidea.rxandroidble3.RxBleDevice;
import com.sifli.watchfacelibraryzh.SifliWatchfaceService;
import com.zhapp.ble.BleBCManager;
import com.zhapp.ble.ControlBleTools;
import com.zhapp.ble.bean.BindDeviceBean;
import com.zhapp.ble.callback.BindDeviceStateCallBack;
import com.zhapp.ble.callback.DialDataCallBack;
import com.zhapp.ble.callback.UnbindDeviceCallBack;
import com.zhapp.ble.callback.VerifyUserIdCallBack;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;

public final class ZhManagerCallback implements VerifyUserIdCallBack, BindDeviceStateCallBack, UnbindDeviceCallBack, DialDataCallBack {
    public final ZhDeviceManager this$0;

    public ZhManagerCallback(ZhDeviceManager this$0) {
        this.this$0 = this$0;
    }

    @Override
    public final void onDeviceInfo(BindDeviceBean bindDeviceBean) {
        ZhDeviceManager bleDeviceManager = this.this$0;
        nn.b.j(bleDeviceManager, "this$0");
        AppHelper.logDebug("ZHManager Bind Status is " + bindDeviceBean);
        // On success, a fixed DEVICE_MAC preference is stored and a fixed bind result is sent
        // before onConnected, so both are in place when the manager runs its connected logic.
        if (bindDeviceBean.deviceVerify) {
            AppHelper.logDebug("ZHManager Bind Status is success");
            PreferenceStore.putString("DEVICE_MAC", "000000000000");
            ControlBleTools.getInstance().sendAppBindResult("123456", null);

            bleDeviceManager.onConnected();
            return;
        }
        AppHelper.logDebug("ZHManager Bind Status is fail");
        // Failure is reported only as a BLUETOOTH_MESSAGE event with CONNECTION_FAILED; the
        // manager is not called.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("BLUETOOTH_MESSAGE", "CONNECTION_FAILED"));
    }

    @Override
    public final void onDialData(byte[] bytes) {
        ZhDeviceManager bleDeviceManager = this.this$0;
        nn.b.j(bleDeviceManager, "this$0");
        StringBuilder pathBuilder = new StringBuilder().append(com.blankj.utilcode.util.PathUtils.getExternalAppCachePath()).append("/dial").append(File.separator).append("sifliPhoto");
        InputStream inputStream = null;
        long currentTimeMillis = System.currentTimeMillis();

        // The path takes the form <external cache>/dial/sifliPhoto<millis>.zip, so a time of 12345
        // gives sifliPhoto12345.zip; the timestamp keeps separate callbacks from overwriting each
        // other.
        String filepath = StringUtils.appendLongAndBuild(pathBuilder, currentTimeMillis, ".zip");
        if (bytes != null) {
            int ii = 0;
            if (bytes.length > 0) {
                ii = 1;
            }
            // For null or empty bytes, inputStream stays null, and save is still called with that
            // null stream and the new path.
            if (ii != 0) {
                inputStream = new ByteArrayInputStream(bytes);
            }
        }
        FileSaver.save(inputStream, filepath);
        androidx.health.connect.client.records.b.w("ZHManager 表盘文件保存的路径：", filepath);

        DeviceInfoModel model = AppHelper.getDeviceManager().getDeviceInfo();

        Context context = AppGlobals.getAppContext();
        String bleAddress = model.getBleAddress();
        Intent intent = new Intent(context, (Class<?>) SifliWatchfaceService.class);
        // The action and extras must use the service's own keys; the saved path and the current
        // device's BLE address tell it which file to send and where.
        intent.setAction("com.sifli.watchfacelibrary.action.WATCHFACE.MKII");
        intent.putExtra("com.sifli.watchfacelibrary.extra.TYPE", 0);
        intent.putExtra("com.sifli.watchfacelibrary.extra.PATH", filepath);
        intent.putExtra("com.sifli.watchfacelibrary.extra.ADDRESS", bleAddress);
        intent.putExtra("com.sifli.watchfacelibrary.extra.ADD_ALIGN", 1);
        context.startService(intent);
    }

    @Override
    public final void onVerifyState(int state) {
        ZhDeviceManager bleDeviceManager = this.this$0;
        nn.b.j(bleDeviceManager, "this$0");
        // Only state 0 counts as a match; any other state is only logged, with no event and no
        // manager call.
        if (state == 0) {
            AppHelper.logDebug("ZHManager device bind info is match !");
            bleDeviceManager.onConnected();
            return;

        }
        AppHelper.logError("ZHManager device bind info is mismatch !");
    }

    @Override
    public final void unbindDeviceSuccess() {
        ZhDeviceManager bleDeviceManager = this.this$0;
        nn.b.j(bleDeviceManager, "this$0");
        AppHelper.logDebug("ZHManager -> 解绑成功");
        // The link is closed before the bond is removed.
        ControlBleTools.getInstance().disconnect();
        RxBleDevice rxBleDevice = bleDeviceManager.bleDevice;
        if (rxBleDevice != null) {
            boolean isMac = true;
            String mac = rxBleDevice.getMacAddress();
            // An empty MAC skips bond removal.
            if (mac.length() <= 0) {
                isMac = false;
            }
            if (isMac) {
                BleBCManager.getInstance().removeBond(rxBleDevice.getMacAddress());
            }
        }

        com.google.firebase.sessions.v0_2.h().e("CONNECTION_FAILED");
    }
}
