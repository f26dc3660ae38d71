// Stand-in for the Veepoo watch SDK's VPOperateManager (com.veepoo.protocol, not served): connects only to a device a
// scan reported (RxBleClient stand-in), takes every command, keeping its name (getSentCommands), and answers its write
// callback with success; no watch data comes back. The stand-in watch advertises the service SERVICE_UUID.
package com.veepoo.protocol;

import android.content.Context;
import com.inuker.bluetooth.library.Constants;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.jieli.dial.JLWatchFaceManager;
import com.inuker.bluetooth.library.jieli.dial.JLWatchHolder;
import com.inuker.bluetooth.library.jieli.ota.JLOTAHolder;
import com.inuker.bluetooth.library.jieli.response.RcspAuthResponse;
import com.polidea.rxandroidble3.RxBleClient;
import com.veepoo.protocol.listener.base.IABleConnectStatusListener;
import com.veepoo.protocol.listener.base.IBleWriteResponse;
import com.veepoo.protocol.listener.base.IConnectResponse;
import com.veepoo.protocol.listener.base.INotifyResponse;
import com.veepoo.protocol.listener.data.AbsBloodGlucoseChangeListener;
import com.veepoo.protocol.listener.data.IAlarmDataListener;
import com.veepoo.protocol.listener.data.IAllHealthDataListener;
import com.veepoo.protocol.listener.data.IAllSetDataListener;
import com.veepoo.protocol.listener.data.IBPDetectDataListener;
import com.veepoo.protocol.listener.data.IBPSettingDataListener;
import com.veepoo.protocol.listener.data.IBatteryDataListener;
import com.veepoo.protocol.listener.data.IBodyComponentDetectListener;
import com.veepoo.protocol.listener.data.IBodyComponentReadDataListener;
import com.veepoo.protocol.listener.data.ICameraDataListener;
import com.veepoo.protocol.listener.data.IContactOptListener;
import com.veepoo.protocol.listener.data.ICustomSettingDataListener;
import com.veepoo.protocol.listener.data.IDeviceBTConnectionListener;
import com.veepoo.protocol.listener.data.IDeviceFuctionDataListener;
import com.veepoo.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.veepoo.protocol.listener.data.IECGDetectListener;
import com.veepoo.protocol.listener.data.IECGReadDataListener;
import com.veepoo.protocol.listener.data.IFindDeviceDatalistener;
import com.veepoo.protocol.listener.data.IHeartDataListener;
import com.veepoo.protocol.listener.data.ILightDataCallBack;
import com.veepoo.protocol.listener.data.ILanguageDataListener;
import com.veepoo.protocol.listener.data.ILongSeatDataListener;
import com.veepoo.protocol.listener.data.IMtuChangeListener;
import com.veepoo.protocol.listener.data.IMusicControlListener;
import com.veepoo.protocol.listener.data.INewBodyComponentReportListener;
import com.veepoo.protocol.listener.data.INightTurnWristeDataListener;
import com.veepoo.protocol.listener.data.IOriginDataListener;
import com.veepoo.protocol.listener.data.IOriginData3Listener;
import com.veepoo.protocol.listener.data.IPersonInfoDataListener;
import com.veepoo.protocol.listener.data.IPwdDataListener;
import com.veepoo.protocol.listener.data.IResponseListener;
import com.veepoo.protocol.listener.data.ISleepDataListener;
import com.veepoo.protocol.listener.data.ISocialMsgDataListener;
import com.veepoo.protocol.listener.data.ISpo2hDataListener;
import com.veepoo.protocol.listener.data.ISportDataListener;
import com.veepoo.protocol.listener.data.ITemptureDataListener;
import com.veepoo.protocol.listener.data.ITemptureDetectDataListener;
import com.veepoo.protocol.listener.data.ITextAlarmDataListener;
import com.veepoo.protocol.listener.data.IWeatherStatusDataListener;
import com.veepoo.protocol.listener.data.IWomenDataListener;
import com.veepoo.protocol.listener.oad.OnFindOadDeviceListener;
import com.veepoo.protocol.model.datas.Contact;
import com.veepoo.protocol.model.datas.MusicData;
import com.veepoo.protocol.model.datas.PersonInfoData;
import com.veepoo.protocol.model.datas.TimeData;
import com.veepoo.protocol.model.datas.weather.WeatherData;
import com.veepoo.protocol.model.enums.EBPDetectModel;
import com.veepoo.protocol.model.enums.EEcgDataType;
import com.veepoo.protocol.model.enums.EFunctionStatus;
import com.veepoo.protocol.model.enums.ELanguage;
import com.veepoo.protocol.model.settings.AllSetSetting;
import com.veepoo.protocol.model.settings.BpSetting;
import com.veepoo.protocol.model.settings.ContentSocailSetting;
import com.veepoo.protocol.model.settings.CustomSetting;
import com.veepoo.protocol.model.settings.DeviceTimeSetting;
import com.veepoo.protocol.model.settings.LongSeatSetting;
import com.veepoo.protocol.model.settings.OadSetting;
import com.veepoo.protocol.model.settings.ReadOriginSetting;
import com.veepoo.protocol.model.settings.TextAlarm2Setting;
import com.veepoo.protocol.model.settings.WeatherStatusSetting;
import com.veepoo.protocol.model.settings.WomenSetting;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every callback in this stub runs on the calling thread before the method returns, unlike a real
 * Bluetooth exchange, whose answer comes back later.
 */
public class VPOperateManager {
    // The service the stand-in Veepoo watch advertises (a value of the stand-in's own).
    public static final java.util.UUID SERVICE_UUID = java.util.UUID.fromString("4b2c78c7-8125-4e37-8a03-49b4673c79cf");

    private static final VPOperateManager INSTANCE = new VPOperateManager();

    private Context context;
    private String connectedMac;
    private boolean jlNotifyOpened;
    private final Map<String, IABleConnectStatusListener> statusListeners = new HashMap<>();
    private INewBodyComponentReportListener bodyComponentReportListener;
    // The listener of the body composition measurement last started: the watch reports that measurement to it.
    private IBodyComponentDetectListener bodyComponentDetectListener;
    // The names of the commands the watch took, oldest first.
    private final List<String> sentCommands = new ArrayList<>();

    public static VPOperateManager getInstance() {
        return INSTANCE;
    }

    public static VPOperateManager getMangerInstance(Context context) {
        INSTANCE.init(context);
        return INSTANCE;
    }

    // The SDK's own hook for a function switch the watch reported; the stand-in keeps no switch state.
    public static void a(VPOperateManager manager, IDeviceFunctionStatusChangeListener.DeviceFunction function, EFunctionStatus status) {
    }

    public void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Only methods that call ok are listed here; connectDevice, disconnectBT, changeMTU,
     * readAllHealthData and the JL notify, auth, dial and OTA calls never appear.
     */
    public List<String> getSentCommands() {
        return sentCommands;
    }

    // Every command method passes through here: the caller's name is the command kept.
    private void ok(IBleWriteResponse response) {
        // The kept name is taken from the caller's stack frame, so each command method must call
        // ok itself; calling it through another helper would record that helper's name instead.
        sentCommands.add(new Throwable().getStackTrace()[1].getMethodName());
        if (response != null) {
            response.onResponse(Constants.REQUEST_SUCCESS);
        }
    }

    public void registerConnectStatusListener(String mac, IABleConnectStatusListener listener) {
        statusListeners.put(mac, listener);
    }

    // Succeeds only for a device a scan reported; then the notify channel opens at once.
    public void connectDevice(String mac, String deviceName, IConnectResponse connectResponse, INotifyResponse notifyResponse) {
        // A failed connect reports REQUEST_FAILED only; connectedMac, the status listener and the
        // notify callback are left untouched.
        if (!RxBleClient.isScannedDevice(mac)) {
            connectResponse.connectState(Constants.REQUEST_FAILED, null, false);
            return;
        }
        connectedMac = mac;
        connectResponse.connectState(Constants.REQUEST_SUCCESS, null, false);
        IABleConnectStatusListener listener = statusListeners.get(mac);
        if (listener != null) {
            listener.onConnectStatusChanged(mac, Constants.STATUS_CONNECTED);
        }
        notifyResponse.notifyState(Constants.REQUEST_SUCCESS);
    }

    public void disconnectWatch(IBleWriteResponse response) {
        String mac = connectedMac;
        connectedMac = null;
        jlNotifyOpened = false;
        // disconnectWatch is recorded even when no watch was connected; only the status listener
        // needs an earlier connection to be told.
        ok(response);
        IABleConnectStatusListener listener = mac == null ? null : statusListeners.get(mac);
        if (listener != null) {
            listener.onConnectStatusChanged(mac, Constants.STATUS_DISCONNECTED);
        }
    }

    public void disconnectBT(String address, IDeviceBTConnectionListener listener) {
        listener.onDeviceBTDisconnected();
    }

    public void confirmDevicePwd(IBleWriteResponse response, IPwdDataListener pwdListener, IDeviceFuctionDataListener functionListener,
                                 ISocialMsgDataListener socialListener, ICustomSettingDataListener customListener, String pwd, boolean is24Hour) {
        ok(response);
    }

    public void syncPersonInfo(IBleWriteResponse response, IPersonInfoDataListener listener, PersonInfoData data) {
        ok(response);
        listener.OnPersoninfoDataChange(com.veepoo.protocol.model.enums.EOprateStauts.OPRATE_SUCCESS);
    }

    public void changeMTU(int mtu, IMtuChangeListener listener) {
        listener.onChangeMtuLength(mtu);
    }

    public boolean isJLNotifyOpened() {
        return jlNotifyOpened;
    }

    public void openJLDataNotify(BleNotifyResponse response) {
        // Opening fails while no watch is connected, and disconnectWatch clears the flag again.
        jlNotifyOpened = connectedMac != null;
        response.onResponse(jlNotifyOpened ? Constants.REQUEST_SUCCESS : Constants.REQUEST_FAILED);
    }

    public void startJLDeviceAuth(RcspAuthResponse response) {
        response.onRcspAuthStart();
        if (connectedMac != null) {
            response.onRcspAuthSuccess();
        } else {
            response.onRcspAuthFailed();
        }
    }

    public void listJLWatchList(JLWatchFaceManager.OnWatchDialInfoGetListener listener) {
        listener.onWatchDialInfoGetStart();
        listener.onWatchDialInfoGetComplete();
    }

    public void setJLWatchDial(String path, JLWatchHolder.OnSetJLWatchDialListener listener) {
        listener.onStart();
        listener.onProgress(100);
        listener.onComplete(path);
    }

    /**
     * This overload runs the photo-dial transfer, so its listener gets the same start, 100
     * progress and complete callbacks as setJLWatchPhotoDial.
     */
    public void setJLWatchDial(String path, JLWatchFaceManager.JLTransferPicDialListener listener) {
        setJLWatchPhotoDial(path, listener);
    }

    public void setJLWatchPhotoDial(String path, JLWatchFaceManager.JLTransferPicDialListener listener) {
        listener.onJLTransferPicDialStart();
        listener.onTransferPicDialProgress(100);
        listener.onTransferComplete();
    }

    public void startJLDeviceOTAUpgrade(String filePath, JLOTAHolder.OnJLDeviceOTAListener listener) {
        listener.onOTAStart();
        listener.onProgress(100f);
        listener.onOTASuccess();
    }

    public void findOadModelDevice(OadSetting setting, OnFindOadDeviceListener listener) {
    }

    public void changeCustomSetting(IBleWriteResponse response, ICustomSettingDataListener listener, CustomSetting setting) {
        ok(response);
    }

    public void readAllHealthData(IAllHealthDataListener listener, int watchDay) {
        listener.onReadSleepComplete();
        listener.onReadOriginComplete();
    }

    public void readOriginDataSingleDay(IBleWriteResponse response, IOriginDataListener listener, int day, int position, int watchDay) {
        ok(response);
        listener.onReadOriginComplete();
    }

    public void readSleepDataSingleDay(IBleWriteResponse response, ISleepDataListener listener, int day, int watchDay) {
        ok(response);
        listener.onReadSleepComplete();
    }

    public void readSportModelOrigin(IBleWriteResponse response, IOriginData3Listener listener) {
        ok(response);
        listener.onReadOriginComplete();
    }

    public void readBodyComponentData(IBleWriteResponse response, IBodyComponentReadDataListener listener) {
        ok(response);
        listener.readBodyComponentDataFinish(new java.util.ArrayList<>());
    }

    public void setBodyComponentReportListener(INewBodyComponentReportListener listener) {
        this.bodyComponentReportListener = listener;
    }

    public void startDetectBodyComponent(IBleWriteResponse response, IBodyComponentDetectListener listener) {
        ok(response);
        // Only the listener is kept; no measurement is reported to it, and stopDetectBodyComponent
        // does not clear it.
        bodyComponentDetectListener = listener;
    }

    public IBodyComponentDetectListener getBodyComponentDetectListener() {
        return bodyComponentDetectListener;
    }

    public void stopDetectBodyComponent(IBleWriteResponse response) {
        ok(response);
    }

    public void readAlarm(IBleWriteResponse response, IAlarmDataListener listener) {
        ok(response);
    }

    public void addTextAlarm(IBleWriteResponse response, ITextAlarmDataListener listener, TextAlarm2Setting setting) {
        ok(response);
    }

    public void readECGData(IBleWriteResponse response, TimeData time, EEcgDataType type, IECGReadDataListener listener) {
        ok(response);
        listener.readDataFinish(new java.util.ArrayList<>());
    }

    public void readSportStep(IBleWriteResponse response, ISportDataListener listener) {
        ok(response);
    }

    public void readTemptureDataBySetting(IBleWriteResponse response, ITemptureDataListener listener, ReadOriginSetting setting) {
        ok(response);
    }

    public void readBattery(IBleWriteResponse response, IBatteryDataListener listener) {
        ok(response);
    }

    public void readContact(int crc, IContactOptListener listener, IBleWriteResponse response) {
        ok(response);
    }

    public void addContact(Contact contact, IContactOptListener listener, IBleWriteResponse response) {
        ok(response);
    }

    public void deleteContact(Contact contact, IContactOptListener listener, IBleWriteResponse response) {
        ok(response);
    }

    public void settingSocialMsg(IBleWriteResponse response, ISocialMsgDataListener listener, com.veepoo.protocol.model.datas.FunctionSocailMsgData data) {
        ok(response);
        listener.onSocialMsgSupportDataChange(data);
    }

    public void sendSocialMsgContent(IBleWriteResponse response, ContentSocailSetting setting) {
        ok(response);
    }

    public void settingNightTurnWriste(IBleWriteResponse response, INightTurnWristeDataListener listener, boolean isOpen) {
        ok(response);
    }

    public void clearDeviceData(IBleWriteResponse response) {
        ok(response);
    }

    public void settingWeatherStatusInfo(IBleWriteResponse response, WeatherStatusSetting setting, IWeatherStatusDataListener listener) {
        ok(response);
    }

    public void settingWeatherData(IBleWriteResponse response, WeatherData data, IWeatherStatusDataListener listener) {
        ok(response);
    }

    public void settingLongSeat(IBleWriteResponse response, LongSeatSetting setting, ILongSeatDataListener listener) {
        ok(response);
    }

    public void startFindDeviceByPhone(IBleWriteResponse response, IFindDeviceDatalistener listener) {
        ok(response);
    }

    public void startCamera(IBleWriteResponse response, ICameraDataListener listener) {
        ok(response);
    }

    public void stopCamera(IBleWriteResponse response, ICameraDataListener listener) {
        ok(response);
    }

    public void settingSpo2hAutoDetect(IBleWriteResponse response, IAllSetDataListener listener, AllSetSetting setting) {
        ok(response);
    }

    public void settingWomenState(IBleWriteResponse response, IWomenDataListener listener, WomenSetting setting) {
        ok(response);
    }

    public void startBloodGlucoseDetect(IBleWriteResponse response, AbsBloodGlucoseChangeListener listener) {
        ok(response);
    }

    public void stopBloodGlucoseDetect(IBleWriteResponse response, AbsBloodGlucoseChangeListener listener) {
        ok(response);
    }

    public void startDetectBP(IBleWriteResponse response, IBPDetectDataListener listener, EBPDetectModel model) {
        ok(response);
    }

    public void stopDetectBP(IBleWriteResponse response, EBPDetectModel model) {
        ok(response);
    }

    public void settingDetectBP(IBleWriteResponse response, IBPSettingDataListener listener, BpSetting setting) {
        ok(response);
    }

    public void startDetectHeart(IBleWriteResponse response, IHeartDataListener listener) {
        ok(response);
    }

    public void stopDetectHeart(IBleWriteResponse response) {
        ok(response);
    }

    public void startDetectSPO2H(IBleWriteResponse response, ISpo2hDataListener listener, ILightDataCallBack lightListener) {
        ok(response);
    }

    public void stopDetectSPO2H(IBleWriteResponse response, ISpo2hDataListener listener) {
        ok(response);
    }

    public void startDetectTempture(IBleWriteResponse response, ITemptureDetectDataListener listener) {
        ok(response);
    }

    public void stopDetectTempture(IBleWriteResponse response, ITemptureDetectDataListener listener) {
        ok(response);
    }

    public void readHelpMode(IBleWriteResponse response) {
        ok(response);
    }

    public void startDetectECG(IBleWriteResponse response, boolean isNeedWave, IECGDetectListener listener) {
        ok(response);
    }

    public void stopDetectECG(IBleWriteResponse response, boolean isNeedWave, IECGDetectListener listener) {
        ok(response);
    }

    public void settingDeviceLanguage(IBleWriteResponse response, ILanguageDataListener listener, ELanguage language) {
        ok(response);
    }

    public void settingMusicData(IBleWriteResponse response, MusicData data, IMusicControlListener listener) {
        ok(response);
        listener.oprateMusicSuccess();
    }

    public void settingVolume(int volume, IBleWriteResponse response, IMusicControlListener listener) {
        ok(response);
        listener.oprateMusicSuccess();
    }

    public void settingTime(IBleWriteResponse response, IResponseListener listener, DeviceTimeSetting setting) {
        ok(response);
        listener.response(Constants.REQUEST_SUCCESS);
    }
}
