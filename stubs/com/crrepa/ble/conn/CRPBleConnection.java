// Stand-in for the CRP watch SDK's CRPBleConnection (com.crrepa.ble, not served): a connection to one watch: takes
// every command, keeping its name (getSentCommands), and listener; the watch itself reports nothing, so only what was
// sent before comes back. The settings, alarms, messages and profile sent to it are kept too, the value each command
// carried last (getSentValue) and the alarms by their slot (getAlarms).
package com.crrepa.ble.conn;

import android.graphics.Bitmap;
import com.crrepa.ble.conn.bean.CRPAlarmInfo;
import com.crrepa.ble.conn.bean.CRPContactInfo;
import com.crrepa.ble.conn.bean.CRPDrinkWaterPeriodInfo;
import com.crrepa.ble.conn.bean.CRPFutureWeatherInfo;
import com.crrepa.ble.conn.bean.CRPMessageInfo;
import com.crrepa.ble.conn.bean.CRPSedentaryReminderPeriodInfo;
import com.crrepa.ble.conn.bean.CRPUserInfo;
import com.crrepa.ble.conn.bean.CRPJieliWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;
import com.crrepa.ble.conn.bean.CRPTodayWeatherInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceBackgroundInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceDetailsRequestInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceStoreRequestInfo;
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreTagCallback;
import com.crrepa.ble.conn.bean.CRPWorldClockInfo;
import com.crrepa.ble.conn.callback.CRPAlarmCallback;
import com.crrepa.ble.conn.callback.CRPContactConfigCallback;
import com.crrepa.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.crrepa.ble.conn.callback.CRPDeviceLanguageCallback;
import com.crrepa.ble.conn.callback.CRPDevicePeriodTimeCallback;
import com.crrepa.ble.conn.callback.CRPDeviceQuickViewCallback;
import com.crrepa.ble.conn.callback.CRPDeviceSedentaryReminderCallback;
import com.crrepa.ble.conn.callback.CRPDeviceSedentaryReminderPeriodCallback;
import com.crrepa.ble.conn.callback.CRPDeviceTimingMeasureHeartRateCallback;
import com.crrepa.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback;
import com.crrepa.ble.conn.callback.CRPJieliWatchFaceCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceDetailsCallback;
import com.crrepa.ble.conn.callback.CRPWatchFaceStoreListCallback;
import com.crrepa.ble.conn.listener.CRPBleConnectionStateListener;
import com.crrepa.ble.conn.listener.CRPBleECGChangeListener;
import com.crrepa.ble.conn.listener.CRPBleFirmwareUpgradeListener;
import com.crrepa.ble.conn.listener.CRPBloodOxygenChangeListener;
import com.crrepa.ble.conn.listener.CRPBloodPressureChangeListener;
import com.crrepa.ble.conn.listener.CRPCameraOperationListener;
import com.crrepa.ble.conn.listener.CRPDeviceBatteryListener;
import com.crrepa.ble.conn.listener.CRPDeviceDrinkWaterListener;
import com.crrepa.ble.conn.listener.CRPFileTransListener;
import com.crrepa.ble.conn.listener.CRPFindPhoneListener;
import com.crrepa.ble.conn.listener.CRPHeartRateChangeListener;
import com.crrepa.ble.conn.listener.CRPMovementStateListener;
import com.crrepa.ble.conn.listener.CRPPhoneOperationListener;
import com.crrepa.ble.conn.listener.CRPSleepChangeListener;
import com.crrepa.ble.conn.listener.CRPStepChangeListener;
import com.crrepa.ble.conn.listener.CRPStepsCategoryChangeListener;
import com.crrepa.ble.conn.listener.CRPStressListener;
import com.crrepa.ble.conn.listener.CRPTrainingChangeListener;
import com.crrepa.ble.conn.listener.CRPWatchFaceTransListener;
import com.crrepa.ble.conn.listener.CRPWeatherChangeListener;
import com.crrepa.ble.conn.listener.CRPWorldClockListener;
import com.crrepa.ble.conn.type.CRPEcgMeasureType;
import com.crrepa.ble.conn.type.CRPHistoryDay;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CRPBleConnection {
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 2;

    private final String macAddress;
    private boolean open = true;
    private CRPBleConnectionStateListener connectionStateListener;
    private CRPPeriodTimeInfo quickViewTime;
    private CRPTodayWeatherInfo todayWeather;
    // The names of the commands the watch took, oldest first.
    private final List<String> sentCommands = new ArrayList<>();
    // The value each command carried last, by the command's name.
    private final Map<String, Object> sentValues = new HashMap<>();
    // The alarms the watch keeps, by their slot.
    private final Map<Integer, CRPAlarmInfo> alarms = new TreeMap<>();

    CRPBleConnection(String macAddress) {
        this.macAddress = macAddress;
    }

    // Registers the state listener and tells it at once that the link is up.
    public void setConnectionStateListener(CRPBleConnectionStateListener listener) {
        this.connectionStateListener = listener;
        listener.onConnectionStateChange(open ? STATE_CONNECTED : STATE_DISCONNECTED);
    }

    public List<String> getSentCommands() {
        return sentCommands;
    }

    public Object getSentValue(String command) {
        return sentValues.get(command);
    }

    public Map<Integer, CRPAlarmInfo> getAlarms() {
        return alarms;
    }

    // Each command method without an answer passes through here: the caller's name is the command kept.
    private void sent() {
        sentCommands.add(new Throwable().getStackTrace()[1].getMethodName());
    }

    // A command that carries a value: its name and the value are kept.
    private void sent(Object value) {
        String command = new Throwable().getStackTrace()[1].getMethodName();
        sentCommands.add(command);
        sentValues.put(command, value);
    }

    // Closing an open link reports the disconnect once; closing a closed one reports nothing.
    public void close() {
        if (!open) {
            return;
        }
        open = false;
        if (connectionStateListener != null) {
            connectionStateListener.onConnectionStateChange(STATE_DISCONNECTED);
        }
    }

    public void syncTime() {
        sent();
    }

    // The watch rings; nothing comes back.
    public void findDevice() {
        sent();
    }

    // The watch's factory settings again.
    public void reset() {
        sent();
    }

    // 0 metric, 1 imperial.
    public void sendMetricSystem(byte type) {
        sent(type);
    }

    // 0 Celsius, 1 Fahrenheit.
    public void sendTempUnit(byte type) {
        sent(type);
    }

    // 0 the 24-hour clock, 1 the 12-hour clock.
    public void sendTimeSystem(byte type) {
        sent(type);
    }

    public void sendUserInfo(CRPUserInfo info) {
        sent(info);
    }

    public void sendGoalSteps(int steps) {
        sent(steps);
    }

    // Puts the alarm into its slot.
    public void sendAlarm(CRPAlarmInfo info) {
        sent(info);
        alarms.put(info.getId(), info);
    }

    public void sendMessage(CRPMessageInfo info) {
        sent(info);
    }

    // The phone's call ended.
    public void endCall() {
        sent();
    }

    public void sendSedentaryReminder(boolean enable) {
        sent(enable);
    }

    public void sendSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo info) {
        sent(info);
    }

    public void sendDrinkWaterPeriod(CRPDrinkWaterPeriodInfo info) {
        sent(info);
    }

    public void sendDoNotDistrubTime(CRPPeriodTimeInfo info) {
        sent(info);
    }

    // Measures the heart rate every [interval] minutes.
    public void enableTimingMeasureHeartRate(int interval) {
        sent(interval);
    }

    public void disableTimingMeasureHeartRate() {
        sent();
    }

    // Raise to wake on or off.
    public void sendQuickView(boolean enable) {
        sent(enable);
    }

    // The watch shows its camera remote, or leaves it.
    public void enterCameraView() {
        sent();
    }

    public void exitCameraView() {
        sent();
    }

    // Sends the firmware file: a missing file or a closed link is an error, else the update runs to its end.
    public void startOTA(String filePath, CRPBleFirmwareUpgradeListener listener) {
        if (!open || filePath == null || !new java.io.File(filePath).exists()) {
            listener.onError(1, "no firmware file or no connection");
            return;
        }
        listener.onUpgradeProgressStarting(true);
        listener.onUpgradeProgressChanged(100, 0f);
        listener.onUpgradeCompleted();
    }

    // The watch's dial features: none were set, so the info is empty.
    public void queryJieliWatchFaceInfo(CRPJieliWatchFaceCallback callback) {
        callback.onWatchFaceInfo(new CRPJieliWatchFaceInfo());
    }

    public void subscribeDeviceBattery() {
        sent();
    }

    /**
     * The callback is never called, so no language comes back. The SDK answers this query through
     * the callback.
     */
    public void queryDeviceLanguage(CRPDeviceLanguageCallback callback) {
        sent();
    }

    public void sendDeviceLanguage(byte language) {
        sent();
    }

    // The watch's firmware: its maker, platform and version, "-" between them.
    public void queryFrimwareVersion(CRPDeviceFirmwareVersionCallback callback) {
        sent();
        callback.onDeviceFirmwareVersion("CRP-W01-1.0.0");
    }

    public void queryAllAlarm(CRPAlarmCallback callback) {
        callback.onAlarmList(new ArrayList<>());
    }

    /**
     * This query and the ones after it record the command but never call their callback. The SDK
     * answers through that callback.
     */
    public void querySedentaryReminder(CRPDeviceSedentaryReminderCallback callback) {
        sent();
    }

    public void querySedentaryReminderPeriod(CRPDeviceSedentaryReminderPeriodCallback callback) {
        sent();
    }

    public void queryDrinkWaterReminderPeriod() {
        sent();
    }

    public void queryDoNotDistrubTime(CRPDevicePeriodTimeCallback callback) {
        sent();
    }

    public void queryTimingMeasureHeartRate(CRPDeviceTimingMeasureHeartRateCallback callback) {
        sent();
    }

    public void queryQuickViewTime(CRPDevicePeriodTimeCallback callback) {
        if (quickViewTime != null) {
            callback.onPeriodTime(CRPDevicePeriodTimeCallback.QUICK_VIEW, quickViewTime);
        }
    }

    public void sendQuickViewTime(CRPPeriodTimeInfo info) {
        this.quickViewTime = info;
    }

    public void queryQuickView(CRPDeviceQuickViewCallback callback) {
        sent();
    }

    public void checkSupportQuickContact(CRPContactConfigCallback callback) {
        sent();
    }

    public void queryHistorySleep(CRPHistoryDay day) {
        sent();
    }

    public void queryHistoryTraining() {
        sent();
    }

    public void queryTraining(int id) {
        sent();
    }

    /**
     * This and the other listener setters drop their listener, so it is never called. The SDK
     * passes such listeners what the watch reports.
     */
    public void setSleepChangeListener(CRPSleepChangeListener listener) {
    }

    public void setStepChangeListener(CRPStepChangeListener listener) {
    }

    public void setHeartRateChangeListener(CRPHeartRateChangeListener listener) {
    }

    public void setBloodPressureChangeListener(CRPBloodPressureChangeListener listener) {
    }

    public void setBloodOxygenChangeListener(CRPBloodOxygenChangeListener listener) {
    }

    public void setWorldClockListener(CRPWorldClockListener listener) {
    }

    public void setStressListener(CRPStressListener listener) {
    }

    public void setFindPhoneListener(CRPFindPhoneListener listener) {
    }

    public void setECGChangeListener(CRPBleECGChangeListener listener, CRPEcgMeasureType type) {
    }

    public void setStepsCategoryListener(CRPStepsCategoryChangeListener listener) {
    }

    public void setCameraOperationListener(CRPCameraOperationListener listener) {
    }

    public void setPhoneOperationListener(CRPPhoneOperationListener listener) {
    }

    public void setDeviceBatteryListener(CRPDeviceBatteryListener listener) {
    }

    public void setWeatherChangeListener(CRPWeatherChangeListener listener) {
    }

    // The weather the watch shows: today's is kept as the watch got it (getTodayWeather), the days' are taken.
    public void sendTodayWeather(CRPTodayWeatherInfo info) {
        todayWeather = info;
        sent();
    }

    public void sendFutureWeather(CRPFutureWeatherInfo info) {
        sent();
    }

    public CRPTodayWeatherInfo getTodayWeather() {
        return todayWeather;
    }

    public void setDrinkWaterListener(CRPDeviceDrinkWaterListener listener) {
    }

    public void setTrainingListener(CRPTrainingChangeListener listener) {
    }

    public void setMovementStateListener(CRPMovementStateListener listener) {
    }

    public void setMusicPlayerState(byte state) {
        sent();
    }

    public void sendSongTitle(String title) {
        sent();
    }

    public void sendLyrics(String lyrics) {
        sent();
    }

    public void sendMaxVolume(int volume) {
        sent();
    }

    public void sendCurrentVolume(int volume) {
        sent();
    }

    public void startMovement(byte type) {
        sent();
    }

    public void enableTimingStress() {
        sent();
    }

    public void disableTimingStress() {
        sent();
    }

    public void enableTimingBloodOxygen() {
        sent();
    }

    public void disableTimingBloodOxygen() {
        sent();
    }

    public void clearContact() {
        sent();
    }

    public void sendContact(CRPContactInfo info) {
        sent();
    }

    /**
     * This reports a finished transfer at once and neither sends anything nor records the command.
     * The id, bitmap and timeout are not used, whereas the SDK transfers the avatar to the watch.
     */
    public void sendContactAvatar(int id, Bitmap bitmap, int timeout, CRPFileTransListener listener) {
        listener.onTransProgressStarting();
        listener.onTransProgressChanged(100);
        listener.onTransCompleted();
    }

    public void sendWorldClock(CRPWorldClockInfo info) {
        sent();
    }

    public void deleteWorldClock(byte id) {
        sent();
    }

    /**
     * Like sendContactAvatar, this reports an instant finished transfer with nothing sent, whereas
     * the SDK transfers the dial to the watch.
     */
    public void sendWatchFace(CRPWatchFaceInfo info, CRPWatchFaceTransListener listener, int timeout) {
        listener.onTransProgressStarting();
        listener.onTransProgressChanged(100);
        listener.onTransCompleted();
    }

    public void sendWatchFaceBackground(CRPWatchFaceBackgroundInfo info, CRPFileTransListener listener) {
        listener.onTransProgressStarting();
        listener.onTransProgressChanged(100);
        listener.onTransCompleted();
    }

    public void sendJieliWatchFaceId(int id, boolean install) {
        sent();
    }

    // The dial layout is the watch's own; this stand-in watch reports none.
    public void queryWatchFaceLayout(CRPDeviceWatchFaceLayoutCallback callback) {
        sent();
    }

    // The dial store is a server of the vendor; there is none here.
    public void queryWatchFaceDetail(CRPWatchFaceDetailsRequestInfo info, CRPWatchFaceDetailsCallback callback) {
        callback.onError("no dial store");
    }

    public void queryWatchFaceStoreList(CRPWatchFaceStoreRequestInfo info, int tagId, CRPWatchFaceStoreListCallback callback) {
        callback.onError("no dial store");
    }

    public void queryWatchFaceStoreTagList(CRPWatchFaceStoreRequestInfo info, CRPWatchFaceStoreTagCallback callback) {
        callback.onError("no dial store");
    }
}
