/*
 * Handles callbacks from a CRP BLE watch connection for one CrpBleDevice, writing results back
 * into that device's fields and into PreferenceStore. The connection-state handler drives
 * post-connect setup: on state 2 it syncs time, runs a series of queries and registers the
 * listener objects stored on the device. Several queries pass a new instance of this class bound
 * to the same device, so their replies come back into the language, firmware, quick view and
 * contact handlers here. Every call on the connection re-reads device.crpBleConnection and checks
 * it for null, so if that field becomes null partway through, the remaining steps are skipped
 * instead of throwing.
 */
package com.dradanor.orunningplus.manager;

import android.view.KeyEvent;

import com.crrepa.ble.conn.CRPBleConnection;
import com.crrepa.ble.conn.bean.CRPContactConfigInfo;
import com.crrepa.ble.conn.bean.CRPPeriodTimeInfo;
import com.crrepa.ble.conn.bean.CRPWatchFaceLayoutInfo;
import com.crrepa.ble.conn.callback.CRPContactConfigCallback;
import com.crrepa.ble.conn.callback.CRPDeviceFirmwareVersionCallback;
import com.crrepa.ble.conn.callback.CRPDeviceLanguageCallback;
import com.crrepa.ble.conn.callback.CRPDeviceQuickViewCallback;
import com.crrepa.ble.conn.callback.CRPDeviceWatchFaceLayoutCallback;
import com.crrepa.ble.conn.listener.CRPBleConnectionStateListener;
import com.crrepa.ble.conn.listener.CRPPhoneOperationListener;
import com.crrepa.ble.conn.type.CRPEcgMeasureType;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.utils.AppDataSyncHelper;
import com.dradanor.orunningplus.utils.ColorUtils;
import com.dradanor.orunningplus.utils.ControlConstants;
import com.dradanor.orunningplus.utils.PreferenceStore;
import app.dispatch.StringUtils;
import org.greenrobot.eventbus.EventBus;
import locale.LocaleHelper;
import app.log.AppHelper;
import storage.Database;

import java.util.Date;
import java.util.List;

public final class WatchConnectionCallbacks implements
        CRPDeviceWatchFaceLayoutCallback,
        CRPBleConnectionStateListener,
        CRPPhoneOperationListener,
        CRPDeviceLanguageCallback,
        CRPContactConfigCallback,
        CRPDeviceQuickViewCallback,
        CRPDeviceFirmwareVersionCallback {

    /**
     * The device whose fields every handler reads and writes. The instances created during setup
     * share this same device.
     */
    public final CrpBleDevice owner;

    public WatchConnectionCallbacks(CrpBleDevice owner) {
        this.owner = owner;
    }

    /**
     * Copies the watch face and thumbnail sizes reported by the watch onto the device without
     * checks, overwriting any earlier values.
     */
    @Override
    public final void onWatchFaceLayoutChange(CRPWatchFaceLayoutInfo info) {
        CrpBleDevice device = owner;
        device.watchFaceWidth = info.getWidth();
        device.watchFaceHeight = info.getHeight();
        device.thumbWidth = info.getThumWidth();
        device.thumbHeight = info.getThumHeight();
    }

    /**
     * Maps the SDK state to the device's connectionState. State 0 becomes 3, state 1 stays 1 and
     * state 2 stays 2. Any other value is only passed with a message to b.t and leaves
     * connectionState unchanged.
     */
    @Override
    public final void onConnectionStateChange(int state) {
        CrpBleDevice device = owner;
        CRPBleConnection cRPBleConnection;
        if (state == 0) {
            device.connectionState = 3;
            AppHelper.logInfo("setConnectionStateListener: 断开连接");
            // During an OTA upgrade the disconnect is not reported as CONNECTION_FAILED. The
            // connection below is still closed either way.
            if (device.isOtaUpgrading) {
                AppHelper.logDebug("魔样设备OTA 不处理断链设备");
            } else {
                com.google.firebase.sessions.v0_2.h().updateConnectionState("CONNECTION_FAILED");
            }
            cRPBleConnection = device.crpBleConnection;
            if (cRPBleConnection != null) {
                cRPBleConnection.close();
            }
        } else if (state == 1) {
            device.connectionState = 1;
            com.google.firebase.sessions.v0_2.h().updateConnectionState("CONNECTIONNTING");
        } else if (state != 2) {
            androidx.health.connect.client.records.b.t("未知连接状态 ", state);
        } else {
            AppHelper.logInfo("setConnectionStateListener: 连接成功");
            // connectionState is set to 2 even during OTA; only the setup that follows is skipped.
            device.connectionState = 2;
            // Skip the post-connect setup while an OTA upgrade is running
            if (!device.isOtaUpgrading) {
                com.google.firebase.sessions.v0_2.h().updateConnectionState("CONNECTION_SUCCESS");
                // queryPower is called on the device itself, before any of the connection null
                // checks.
                device.queryPower();
                cRPBleConnection = device.crpBleConnection;
                if (cRPBleConnection != null) {
                    cRPBleConnection.syncTime();
                }
                cRPBleConnection = device.crpBleConnection;
                if (cRPBleConnection != null) {
                    // The watch's reply arrives in onDeviceLanguage on a new instance bound to the
                    // same device.
                    cRPBleConnection.queryDeviceLanguage(new WatchConnectionCallbacks(device));
                }
                // Both capability flags are written as fixed values on every successful connect
                // rather than read from the watch. The long is stored as given.
                PreferenceStore.put(Boolean.TRUE, "device_support_hr");
                PreferenceStore.put(15317L, "oplayer_device_function_long");
                CRPBleConnection cRPBleConnection2 = device.crpBleConnection;
                if (cRPBleConnection2 != null) {
                    // The firmware version reply arrives in onDeviceFirmwareVersion below.
                    cRPBleConnection2.queryFrimwareVersion(new WatchConnectionCallbacks(device));
                }
                // One CrpDeviceCallback instance receives the alarm list.
                CrpDeviceCallback mCrpDeviceCallback = new CrpDeviceCallback(device);
                CRPBleConnection cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.queryAllAlarm(mCrpDeviceCallback);
                }

                // The string from b.h() is read once and handed to each a_2 callback below. The
                // sedentary, do-not-disturb and timed heart rate queries each get their own a_2
                // but the same value.
                final String one = androidx.health.connect.client.records.b.h();
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.querySedentaryReminder(new androidx.constraintlayout.core.state.a_2(one));
                }

                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.querySedentaryReminderPeriod(new androidx.camera.core.t_2(21));
                }

                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    // This query passes no callback object, unlike its neighbours.
                    cRPBleConnection3.queryDrinkWaterReminderPeriod();
                }

                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.queryDoNotDistrubTime(new androidx.constraintlayout.core.state.a_2(one));
                }

                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.queryTimingMeasureHeartRate(new androidx.constraintlayout.core.state.a_2(one));
                }

                // Another fixed capability flag, written before the listeners are attached.
                PreferenceStore.put(Boolean.TRUE, "support_fit_bp");
                cRPBleConnection3 = device.crpBleConnection;
                // From here on, each listener object stored on the device is attached to the
                // connection in turn. A listener field that is still null at this point is passed
                // as null.
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setSleepChangeListener(device.sleepListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setStepChangeListener(device.stepListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setHeartRateChangeListener(device.heartRateListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setBloodPressureChangeListener(device.bloodPressureListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setBloodOxygenChangeListener(device.bloodOxygenListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setWorldClockListener(device.worldClockListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setStressListener(device.stressListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setFindPhoneListener(device.findPhoneListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    // The ECG listener is the only one registered with an extra argument, the TYHX
                    // measure type.
                    cRPBleConnection3.setECGChangeListener(device.ecgListener, CRPEcgMeasureType.TYHX);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setStepsCategoryListener(device.stepsCategoryListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setCameraOperationListener(device.cameraListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setPhoneOperationListener(device.phoneOperationListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setDeviceBatteryListener(device.batteryListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setWeatherChangeListener(device.weatherListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setDrinkWaterListener(device.drinkWaterListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setTrainingListener(device.trainingListener);
                }
                cRPBleConnection3 = device.crpBleConnection;
                if (cRPBleConnection3 != null) {
                    cRPBleConnection3.setMovementStateListener(device.movementStateListener);
                }
                CRPBleConnection connection = device.crpBleConnection;
                if (connection != null) {
                    // The quick view time query uses a t_2 built with 22, where the sedentary
                    // period query above used 21.
                    connection.queryQuickViewTime(new androidx.camera.core.t_2(22));
                }
                connection = device.crpBleConnection;
                if (connection != null) {
                    // The reply lands in onQuickView, which always sends back an all-day quick
                    // view window.
                    connection.queryQuickView(new WatchConnectionCallbacks(device));
                }
                // today's data query runs with the current time, after the quick view queries and
                // before the contact support check.
                device.todayQuery(new Date());
                connection = device.crpBleConnection;
                if (connection != null) {
                    // The reply lands in onContactConfig.
                    connection.checkSupportQuickContact(new WatchConnectionCallbacks(device));
                }
            }
        }
    }

    /**
     * Treats the low byte of action as a watch command. Codes 6 and 7 send play and pause media
     * keys and report player state 1 or 0 back to the watch. Codes 0, 1, 2, 4 and 5 go to the
     * music control's play/pause, previous, next, volume up and volume down. Code 3 calls
     * ColorUtils.endCall. Any other value does nothing beyond the b.t call.
     */
    @Override
    public final void onOperationChange(int action) {
        CrpBleDevice device = owner;
        androidx.health.connect.client.records.b.t("PhoneOperation ", action);
        // Only the low 8 bits are compared. For example, action 262 (0x106) becomes byte 6 and is
        // handled as play.
        byte operation = (byte) action;
        if (operation == 6) {
            ControlConstants control = AppDataSyncHelper.getMusicControl();
            // The player state sent back is 1 for play and 0 for pause.
            AppDataSyncHelper.sendMediaKeyEvent(control.audioManager, KeyEvent.KEYCODE_MEDIA_PLAY);
            // checkMusicActive runs after the play key has been sent.
            control.checkMusicActive();
            AppHelper.logDebug("音乐控制 isMusicActive1");
            CRPBleConnection connection = device.crpBleConnection;
            if (connection != null) {
                // The play state is sent after the key event without checking whether playback
                // actually started.
                connection.setMusicPlayerState((byte) 1);
            }
        } else if (operation == 7) {
            // Pause does not call checkMusicActive, unlike play.
            AppDataSyncHelper.sendMediaKeyEvent(AppDataSyncHelper.getMusicControl().audioManager, KeyEvent.KEYCODE_MEDIA_PAUSE);
            CRPBleConnection connection = device.crpBleConnection;
            if (connection != null) {
                connection.setMusicPlayerState((byte) 0);
            }
        } else if (operation == 0) {
            AppDataSyncHelper.getMusicControl().playOrPause();
        } else if (operation == 1) {
            AppDataSyncHelper.getMusicControl().previous();
        } else if (operation == 2) {
            AppDataSyncHelper.getMusicControl().next();
        } else if (operation == 4) {
            AppDataSyncHelper.getMusicControl().volumeUp();
        } else if (operation == 5) {
            AppDataSyncHelper.getMusicControl().volumeDown();
        } else if (operation == 3) {
            ColorUtils.endCall();
        }
    }

    /**
     * Stores the watch's raise-to-wake flag under IS_WRIST. It then sends a 00:00 to 23:59 quick
     * view window whether show is true or false.
     */
    @Override
    public final void onQuickView(boolean show) {
        CrpBleDevice device = owner;
        androidx.health.connect.client.records.b.x("抬手亮屏 ", show);
        PreferenceStore.put(show, "IS_WRIST");
        CRPPeriodTimeInfo cRPPeriodTimeInfo = new CRPPeriodTimeInfo();
        cRPPeriodTimeInfo.setStartHour(0);
        cRPPeriodTimeInfo.setStartMinute(0);
        cRPPeriodTimeInfo.setEndHour(23);
        cRPPeriodTimeInfo.setEndMinute(59);
        CRPBleConnection connection = device.crpBleConnection;
        if (connection != null) {
            connection.sendQuickViewTime(cRPPeriodTimeInfo);
        }
    }

    /**
     * Builds a language_COUNTRY string from the phone locale, rewriting language "us" to "en". It
     * maps that string to a watch language index by case-sensitive substring checks and sends the
     * index only when it differs from the watch's current language.
     */
    @Override
    public final void onDeviceLanguage(int language, int[] supportLanguageList) {
        CrpBleDevice device = owner;
        String systemLanguage = LocaleHelper.getCurrentLocale().getLanguage();
        String locale = StringUtils.concat(systemLanguage.equals("us") ? "en" : systemLanguage, "_", LocaleHelper.getCurrentLocale().getCountry());
        // Map the phone locale to the watch's language index
        int deviceLanguage = 0;
        // The checks run in this order and match anywhere in the string, so the first hit wins.
        // zh_TW gives 9 before zh is tested, while zh_CN gives 1. fil_PH matches none of the
        // earlier checks, then contains "fi", and gives 16. Because the checks are case-sensitive,
        // an uppercase country code such as ES does not match "es".
        if (!kotlin.text.StringsKt.contains(locale, "TW", false) && !kotlin.text.StringsKt.contains(locale, "HK", false)) {
            if (kotlin.text.StringsKt.contains(locale, "zh", false)) {
                deviceLanguage = 1;
            } else if (!kotlin.text.StringsKt.contains(locale, "en", false)) {
                if (kotlin.text.StringsKt.contains(locale, "ja", false)) {
                    deviceLanguage = 2;
                } else if (kotlin.text.StringsKt.contains(locale, "ko", false)) {
                    deviceLanguage = 3;
                } else if (kotlin.text.StringsKt.contains(locale, "de", false)) {
                    deviceLanguage = 4;
                } else if (kotlin.text.StringsKt.contains(locale, "fr", false)) {
                    deviceLanguage = 5;
                } else if (kotlin.text.StringsKt.contains(locale, "es", false)) {
                    deviceLanguage = 6;
                } else if (kotlin.text.StringsKt.contains(locale, "ar", false)) {
                    deviceLanguage = 7;
                } else if (kotlin.text.StringsKt.contains(locale, "ru", false)) {
                    deviceLanguage = 8;
                } else if (kotlin.text.StringsKt.contains(locale, "pl", false)) {
                    deviceLanguage = 14;
                } else if (kotlin.text.StringsKt.contains(locale, "uk", false)) {
                    deviceLanguage = 10;
                } else if (!kotlin.text.StringsKt.contains(locale, "it", false) && !kotlin.text.StringsKt.contains(locale, "iw", false)) {
                    if (kotlin.text.StringsKt.contains(locale, "nl", false)) {
                        deviceLanguage = 13;
                    } else if (kotlin.text.StringsKt.contains(locale, "hu", false)) {
                        deviceLanguage = 19;
                    } else if (!kotlin.text.StringsKt.contains(locale, "sv", false) && !kotlin.text.StringsKt.contains(locale, "th", false)) {
                        if (kotlin.text.StringsKt.contains(locale, "fi", false)) {
                            deviceLanguage = 16;
                        } else if (kotlin.text.StringsKt.contains(locale, "da", false)) {
                            deviceLanguage = 17;
                        } else if (kotlin.text.StringsKt.contains(locale, "no", false)) {
                            deviceLanguage = 18;
                        } else if (!kotlin.text.StringsKt.contains(locale, "cs", false) && !kotlin.text.StringsKt.contains(locale, "cz", false)) {
                            if (kotlin.text.StringsKt.contains(locale, "bg", false)) {
                                deviceLanguage = 21;
                            } else if (kotlin.text.StringsKt.contains(locale, "ro", false)) {
                                deviceLanguage = 22;
                            } else if (kotlin.text.StringsKt.contains(locale, "sk", false)) {
                                deviceLanguage = 23;
                            } else if (kotlin.text.StringsKt.contains(locale, "lv", false)) {
                                // A locale that matches nothing keeps 0, the same index as
                                // English.
                                deviceLanguage = 24;
                            }
                        } else {
                            deviceLanguage = 20;
                        }
                    } else {
                        deviceLanguage = 15;
                    }
                } else {
                    deviceLanguage = 11;
                }
            }
        } else {
            deviceLanguage = 9;
        }
        // When the watch already uses the mapped index, nothing is sent, so a reconnect with an
        // unchanged locale sends no language command.
        if (language != deviceLanguage) {
            CRPBleConnection connection = device.crpBleConnection;
            if (connection != null) {
                connection.sendDeviceLanguage((byte) deviceLanguage);
            }
        }
    }

    /**
     * Stores the raw version string on the device. It then splits the string on "-" with limit 0,
     * meaning no limit, and hands the parts and the current DeviceInfoModel to a
     * FirmwareVersionUpdater run through the database's o method. "A-B-C" yields three parts; a
     * version with no dash yields a one-element list.
     */
    @Override
    public final void onDeviceFirmwareVersion(String version) {
        CrpBleDevice device = owner;
        StringBuilder sb = new StringBuilder();
        sb.append("syncFirmData  ");
        sb.append(version);
        sb.append(" ");
        AppHelper.logDebug(sb.toString());
        device.firmwareVersion = version;
        List<String> versionParts = kotlin.text.StringsKt.split(version, new String[]{"-"}, false, 0);
        DeviceInfoModel model = AppHelper.getDeviceRepository().getDeviceInfo();
        // The database is cast to b2_2 before calling o. A Database of any other class would throw
        // ClassCastException here.
        Database db = com.bumptech.glide.d.s;
        ((io.realm.kotlin.internal.b2_2) db).o(new FirmwareVersionUpdater(model, versionParts));
    }

    /**
     * Keeps the config on the device and writes the contact count and support flag to preferences
     * before any event is posted. The contacts_device_support event goes out only when contacts
     * are supported, so its subscribers see the preferences already updated.
     */
    @Override
    public final void onContactConfig(CRPContactConfigInfo config) {
        owner.contactConfig = config;
        int count = config.getCount();
        PreferenceStore.put(count, "device_support_contact_number");
        PreferenceStore.put(config.isSupported(), "device_support_contact");
        AppHelper.logDebug("showConnectsTip isSupported " + config.isSupported() + "+" + config);
        if (config.isSupported()) {
            StringUtils.postEvent("contacts_device_support", EventBus.getDefault());
        }
    }
}
