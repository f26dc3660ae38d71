// Stand-in for the ZH watch SDK's CallBackUtils (com.zhapp.ble, not served): where the app registers its callbacks.
package com.zhapp.ble.callback;

public final class CallBackUtils {
    public static BindDeviceStateCallBack bindDeviceStateCallBack;
    public static RequestDeviceBindStateCallBack requestDeviceBindStateCallBack;
    public static VerifyUserIdCallBack verifyUserIdCallBack;
    public static UnbindDeviceCallBack unbindDeviceCallBack;
    public static RealTimeDataCallBack realTimeDataCallback;
    public static PhysiologicalCycleCallBack physiologicalCycleCallBack;
    public static FitnessDataCallBack fitnessDataCallBack;
    public static LanguageCallBack languageCallback;
    public static DeviceInfoCallBack deviceInfoCallBack;
    public static SettingMenuCallBack settingMenuCallBack;
    private static SportCallBack sportCallBack;
    private static MicroCallBack microCallBack;
    private static WatchFaceInstallCallBack watchFaceInstallCallBack;

    private CallBackUtils() {
    }

    public static void setSportCallBack(SportCallBack callBack) {
        sportCallBack = callBack;
    }

    public static void setMicroCallBack(MicroCallBack callBack) {
        microCallBack = callBack;
    }

    public static void setWatchFaceInstallCallBack(WatchFaceInstallCallBack callBack) {
        watchFaceInstallCallBack = callBack;
    }
}
