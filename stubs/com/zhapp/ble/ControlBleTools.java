// Stand-in for the ZH watch SDK's ControlBleTools (com.zhapp.ble, not served): connects only to a device a scan
// reported (RxBleClient stand-in), binds it on request and takes every command, answering each command listener with
// SUCCEED and keeping the command's name (getSentCommands); the watch itself reports only its device info: firmware
// V1.0.0, bracelet type 1 and platform type 100 (a watch that takes sport mode files). The stand-in watch
// advertises the service SERVICE_UUID, with the service data 0x78 0xFE that the app looks for beside it.
package com.zhapp.ble;

import android.content.Context;
import android.graphics.Bitmap;
import com.polidea.rxandroidble3.RxBleClient;
import com.zhapp.ble.bean.BindDeviceBean;
import com.zhapp.ble.bean.ClassicBluetoothStateBean;
import com.zhapp.ble.bean.ClockInfoBean;
import com.zhapp.ble.bean.CommonReminderBean;
import com.zhapp.ble.bean.ContactBean;
import com.zhapp.ble.bean.DoNotDisturbModeBean;
import com.zhapp.ble.bean.HeartRateMonitorBean;
import com.zhapp.ble.bean.PhysiologicalCycleBean;
import com.zhapp.ble.bean.RealTimeHeartRateConfigBean;
import com.zhapp.ble.bean.SportRequestBean;
import com.zhapp.ble.bean.UserInfo;
import com.zhapp.ble.bean.WeatherDayBean;
import com.zhapp.ble.bean.WeatherPerHourBean;
import com.zhapp.ble.bean.WorldClockBean;
import com.zhapp.ble.bean.WristScreenBean;
import com.zhapp.ble.callback.BleStateCallBack;
import com.zhapp.ble.callback.CallBackUtils;
import com.zhapp.ble.callback.DeviceLargeFileStatusListener;
import com.zhapp.ble.callback.UploadBigDataListener;
import com.zhapp.ble.callback.DeviceWatchFaceFileStatusListener;
import com.zhapp.ble.callback.DialDataCallBack;
import com.zhapp.ble.parsing.ParsingStateManager;
import com.zhapp.ble.parsing.SendCmdState;
import java.util.ArrayList;
import java.util.List;

public class ControlBleTools {
    // The service the stand-in ZH watch advertises (a value of the stand-in's own).
    public static final java.util.UUID SERVICE_UUID = java.util.UUID.fromString("f6dbf418-d39b-417f-9576-b045b53c4d20");

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;

    private static final ControlBleTools INSTANCE = new ControlBleTools();
    private static final String FIRMWARE_VERSION = "V1.0.0";
    private static final int BRACELET_TYPE = 1;
    private static final int PLATFORM_TYPE = 100;

    private Context context;
    private BleStateCallBack bleStateCallBack;
    private String connectedAddress;
    private boolean bound;
    // The names of the commands the watch took, oldest first.
    private final List<String> sentCommands = new ArrayList<>();

    public static ControlBleTools getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public List<String> getSentCommands() {
        return sentCommands;
    }

    // Every command method passes through here: the caller's name is the command kept.
    private void ok(ParsingStateManager.SendCmdStateListener listener) {
        sentCommands.add(new Throwable().getStackTrace()[1].getMethodName());
        if (listener != null) {
            listener.onState(SendCmdState.SUCCEED);
        }
    }

    private void state(int state) {
        if (bleStateCallBack != null) {
            bleStateCallBack.onConnectState(state);
        }
    }

    public void setBleStateCallBack(BleStateCallBack callBack) {
        this.bleStateCallBack = callBack;
    }

    public boolean isConnect() {
        return connectedAddress != null;
    }

    /**
     * The whole state sequence reaches the callback before this call returns, where a real
     * Bluetooth link connects asynchronously. A scanned address gives CONNECTING then CONNECTED.
     * Any other address, null included, gives CONNECTING then DISCONNECTED.
     */
    public void connect(String name, String address) {
        state(STATE_CONNECTING);
        if (address != null && RxBleClient.isScannedDevice(address)) {
            connectedAddress = address;
            state(STATE_CONNECTED);
        } else {
            state(STATE_DISCONNECTED);
        }
    }

    public void disconnect() {
        if (connectedAddress != null) {
            connectedAddress = null;
            state(STATE_DISCONNECTED);
        }
    }

    public void requestDeviceBindState(ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
        if (CallBackUtils.requestDeviceBindStateCallBack != null) {
            CallBackUtils.requestDeviceBindStateCallBack.onBindState(bound);
        }
    }

    public void bindDevice(ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
        bound = isConnect();
        if (CallBackUtils.bindDeviceStateCallBack != null) {
            BindDeviceBean bean = new BindDeviceBean();
            bean.deviceVerify = bound;
            CallBackUtils.bindDeviceStateCallBack.onDeviceInfo(bean);
        }
    }

    /**
     * The userId is ignored. The reply is 0 when the last bindDevice ran while connected and no
     * unbindDevice followed, and 1 otherwise, without any watch checking the ID.
     */
    public void verifyUserId(String userId, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
        if (CallBackUtils.verifyUserIdCallBack != null) {
            CallBackUtils.verifyUserIdCallBack.onVerifyState(bound ? 0 : 1);
        }
    }

    public void sendAppBindResult(String userId, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void unbindDevice(ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
        bound = false;
        if (CallBackUtils.unbindDeviceCallBack != null) {
            CallBackUtils.unbindDeviceCallBack.unbindDeviceSuccess();
        }
    }

    public void getDailyHistoryData(ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void getFitnessSportIdsData(ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void getDeviceBattery(ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void getDeviceInfo(ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
        if (CallBackUtils.deviceInfoCallBack != null) {
            CallBackUtils.deviceInfoCallBack.onDeviceInfo(FIRMWARE_VERSION, BRACELET_TYPE, PLATFORM_TYPE);
        }
    }

    public void getDoNotDisturbMode(ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void getHeartRateMonitor(ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void getPhysiologicalCycle(ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void getWristScreen(ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    /**
     * All arguments are ignored, and READY is reported at once with an empty message, without
     * asking a watch.
     */
    public void getDeviceLargeFileState(boolean isForce, String type, String version, DeviceLargeFileStatusListener listener) {
        listener.onSuccess(DeviceWatchFaceFileStatusListener.PrepareStatus.READY.getState(), "");
    }

    /** Sends a large file (AGPS) to the watch; without a connection the upload times out. */
    public void startUploadBigData(byte[] data, UploadBigDataListener listener) {
        if (!isConnect()) {
            listener.onTimeout();
            return;
        }
        // Nothing is transferred. A single progress call reports the full length as done, and
        // success follows at once.
        sentCommands.add("startUploadBigData");
        listener.onProgress(data.length, data.length);
        listener.onSuccess();
    }

    /**
     * As with getDeviceLargeFileState, the id, size and isForce are ignored, and READY comes back
     * at once.
     */
    public void getDeviceWatchFace(String id, int size, boolean isForce, DeviceWatchFaceFileStatusListener listener) {
        listener.onSuccess(DeviceWatchFaceFileStatusListener.PrepareStatus.READY.getState(), "");
    }

    public void newCustomClockDialData(byte[] dialData, int red, int green, int blue, Bitmap background, Bitmap text, DialDataCallBack callBack,
                                       boolean isDefault) {
        // The colour values, both bitmaps and isDefault are ignored. The callback gets the same
        // dialData array back, with no dial built from them.
        callBack.onDialData(dialData);
    }

    public void realTimeDataSwitch(boolean open, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setAppWeatherSwitch(boolean open, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void secondaryScreenSportRequest(SportRequestBean request, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void sendAppNotification(String content, String type, String title, String text, String extra, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void sendSystemNotification(int type, String title, String subTitle, String text, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void sendCallState(int state, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void sendFindWear(ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void sendPhonePhotogragh(int state, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void sendWeatherDailyForecast(WeatherDayBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void sendWeatherPreHour(WeatherPerHourBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setClassicBluetoothState(ClassicBluetoothStateBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setClockInfoList(List<ClockInfoBean> list, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setContactList(List<ContactBean> list, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setDistanceUnit(int unit, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setTemperatureUnit(int unit, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setTimeFormat(boolean is12Hour, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setTime(long time, boolean is12Hour, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setDoNotDisturbMode(DoNotDisturbModeBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setDrinkWaterReminder(CommonReminderBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setSedentaryReminder(CommonReminderBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setHeartRateMonitor(HeartRateMonitorBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setLanguage(int language, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setPhysiologicalCycle(PhysiologicalCycleBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setRealTimeHeartRateConfig(RealTimeHeartRateConfigBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setUserInformation(int unit, int temperatureUnit, UserInfo userInfo, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setWorldClockList(List<WorldClockBean> list, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }

    public void setWristScreen(WristScreenBean bean, ParsingStateManager.SendCmdStateListener listener) {
        ok(listener);
    }
}
