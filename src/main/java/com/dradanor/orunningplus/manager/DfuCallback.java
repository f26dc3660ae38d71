/*
 * Relays firmware-update events from a DFU adapter to the EventBus and drives the upgrade once the
 * adapter is ready. One class serves three device managers: callbackType 0 casts owner to
 * FunDoManager, 1 to MrdManager, and both use firmwareUpdater, while any other value casts it to
 * BluetoothDeviceSyncManager and uses connectListener. onStateChanged moves the helper from init
 * to connecting and then through image loading and upgrade start. onProcessStateChanged and
 * onError post FIRMWARE_UPDATE_END with true or false, and onProgressChanged posts
 * FIRMWARE_UPDATE_PROGRESS. The caller must pair callbackType with an owner of the matching class,
 * or the casts throw ClassCastException.
 */
package com.dradanor.orunningplus.manager;

import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.AppContextHolder;
import com.dradanor.orunningplus.base.BaseDeviceManager;
import com.realsil.sdk.dfu.model.DfuProgressInfo;
import com.realsil.sdk.dfu.model.Throughput;
import dfu.DfuStateCallback;
import event.EventMessage;
import firmware.DfuHelper;
import app.log.AppHelper;

public final class DfuCallback extends DfuStateCallback {
    /**
     * Selects the owner cast and its helper field; 0, 1 and every other value are the three cases.
     */
    public final int callbackType;
    /**
     * Supplies the BLE address the helper connects to and, when callbackType is neither 0 nor 1,
     * the platform code that can add a delay.
     */
    public final DeviceInfoModel deviceModel;
    public final BaseDeviceManager owner;
    /**
     * Image file path handed to loadImageFile once the adapter reports the prepared state.
     */
    public  final String filePath;

    public DfuCallback(int callbackType, DeviceInfoModel deviceModel, BaseDeviceManager owner, String filePath) {
        this.callbackType = callbackType;
        this.deviceModel = deviceModel;
        this.owner = owner;
        this.filePath = filePath;
    }


    @Override
    public void onError(int errorType, int errorCode) {
        switch (this.callbackType) {
            case 0:
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
                break;
            case 1:
                AppHelper.logDebug("onError ");
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
                break;
            default:
                AppHelper.logDebug("onError ");
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.FALSE));
        }

    }



    @Override
    public void onProcessStateChanged(int state, Throughput throughput) {
        // The three branches match except that type 0, on state 258, also registers its
        // FunDoManager owner's BLE callback again; states 514, 521 and 523 are only logged under
        // the names shown in their log lines.
        switch (this.callbackType) {
            case 0:
                AppHelper.logDebug("DfuHelperCallback  onProcessStateChanged  ");
                switch (state) {
                    case 258:
                        AppHelper.logDebug("PROGRESS_IMAGE_ACTIVE_SUCCESS ");
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
                        // Only type 0 does this: the owner's getBleCallback result is registered
                        // with the object that call returns, after the success event has been
                        // posted.
                        com.google.firebase.sessions.v0_2.e().registerListener(((FunDoManager)this.owner).getBleCallback());
                        break;

                    case 514:
                        AppHelper.logDebug("DfuHelperCallback  PROGRESS_STARTED ");
                        break;

                    case 521:
                        AppHelper.logDebug("DfuHelperCallback   PROGRESS_START_DFU_PROCESS ");
                        break;

                    case 523:
                        AppHelper.logDebug("DfuHelperCallback  PROGRESS_PENDING_ACTIVE_IMAGE ");
                        break;

                    default:
                        androidx.health.connect.client.records.b.t("无消息  state  ", state);
                        break;

                }
                break;

            case 1:
                AppHelper.logDebug("DfuHelperCallback  onProcessStateChanged  ");
                switch (state) {
                    case 258:
                        AppHelper.logDebug("PROGRESS_IMAGE_ACTIVE_SUCCESS ");
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
                        break;

                    case 514:
                        AppHelper.logDebug("DfuHelperCallback  PROGRESS_STARTED ");
                        break;
                    case 521:
                        AppHelper.logDebug("DfuHelperCallback   PROGRESS_START_DFU_PROCESS ");
                        break;

                    case 523:
                        AppHelper.logDebug("DfuHelperCallback  PROGRESS_PENDING_ACTIVE_IMAGE ");
                        break;

                    default:
                        androidx.health.connect.client.records.b.t("无消息  state  ", state);
                        break;
                }
                break;

            default:
                AppHelper.logDebug("DfuHelperCallback  onProcessStateChanged  ");
                switch (state) {
                    case 258:
                        AppHelper.logDebug("PROGRESS_IMAGE_ACTIVE_SUCCESS ");
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage((Object) "FIRMWARE_UPDATE_END", (Object) Boolean.TRUE));
                        break;

                    case 514:
                        AppHelper.logDebug("DfuHelperCallback  PROGRESS_STARTED ");
                        break;


                    case 521:
                        AppHelper.logDebug("DfuHelperCallback   PROGRESS_START_DFU_PROCESS ");
                        break;
                    case 523:
                        AppHelper.logDebug("DfuHelperCallback  PROGRESS_PENDING_ACTIVE_IMAGE ");
                        break;

                    default:
                        androidx.health.connect.client.records.b.t("无消息  state  ", state);
                        break;

                }
                break;

        }


    }

    @Override
    public void onProgressChanged(DfuProgressInfo info) {
        // Every type posts the same event carrying info's field c; a null info fails in this
        // method, at the latest when c is read.
        switch (this.callbackType) {
            case 0:
                nn.b.g(info);
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", info.c));
                break;
            case 1:
                nn.b.g(info);
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", info.c));
                break;
            default:

                nn.b.g(info);
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", info.c));

        }


    }
    @Override
    public void onStateChanged(int state) {
        // The catch-all exists because Thread.sleep below throws the checked InterruptedException,
        // which rethrow passes on unchanged without this method declaring it.
        try {
            int callbackType = this.callbackType;
            String filePath = this.filePath;
            // Read into locals once; the same values feed all three branches.
            DeviceInfoModel model = this.deviceModel;
            BaseDeviceManager manager = this.owner;
            DfuHelper dfuHelper;
            switch (callbackType) {
                case 0:
                    switch (state) {
                        case 258:

                            // The init-ok state: the helper connects to the stored device's BLE
                            // address; if the helper field is null, nothing connects and no event
                            // is posted.
                            androidx.health.connect.client.records.b.w("-- DfuAdapter.STATE_INIT_OK  connDevice ", model.getBleAddress());
                            dfuHelper = ((FunDoManager)manager).firmwareUpdater;
                            if (dfuHelper != null) {
                                dfuHelper.connectDevice(model.getBleAddress());
                            }
                            break;
                        case 527:
                                // On the prepared state four steps run in order: cache the
                                // adapter's device info, load the image from filePath, prepare,
                                // then start. The field is re-read and null-checked before each
                                // step, so a helper that turns null midway skips the remaining
                                // steps without notice.
                                dfuHelper = ((FunDoManager)manager).firmwareUpdater;
                                if (dfuHelper != null) {
                                    dfuHelper.deviceInfo = dfuHelper.adapter.getDeviceInfo();
                                }
                                dfuHelper = ((FunDoManager)manager).firmwareUpdater;
                                if (dfuHelper != null) {
                                    dfuHelper.loadImageFile(AppContextHolder.getAppContext(), filePath);
                                }
                                dfuHelper = ((FunDoManager)manager).firmwareUpdater;
                                if (dfuHelper != null) {
                                    dfuHelper.prepareUpgrade();
                                }
                                dfuHelper = ((FunDoManager)manager).firmwareUpdater;
                                if (dfuHelper != null) {
                                    dfuHelper.startUpgrade();
                                }
                                AppHelper.logDebug("-- DfuAdapter.STATE_PREPARED");

                            break;
                        case 4097:
                        // Disconnect codes are only logged; no end event is posted here, so within
                        // this class the result reaches subscribers only through onError or
                        // onProcessStateChanged.
                        case 4098:
                                AppHelper.logDebug("-- DfuAdapter.STATE_DISCONNECTED");
                            break;

                        default:
                            androidx.health.connect.client.records.b.t("onStateChanged  state ", state);
                    }
                    break;

                case 1:
                    switch (state) {
                        case 258:
                                androidx.health.connect.client.records.b.w("-- DfuAdapter.STATE_INIT_OK  connDevice ", model.getBleAddress());
                                 // Same sequence as type 0, with the helper taken from the
                                 // MrdManager owner.
                                 dfuHelper = ((MrdManager)manager).firmwareUpdater;
                                if (dfuHelper != null) {
                                    dfuHelper.connectDevice(model.getBleAddress());
                                }
                                break;

                        case 527:
                                dfuHelper = ((MrdManager)manager).firmwareUpdater;
                                if (dfuHelper != null) {
                                        dfuHelper.deviceInfo = dfuHelper.adapter.getDeviceInfo();
                                    }
                                    dfuHelper = ((MrdManager)manager).firmwareUpdater;
                                    if (dfuHelper != null) {
                                        dfuHelper.loadImageFile(AppContextHolder.getAppContext(), filePath);
                                    }
                                    dfuHelper = ((MrdManager)manager).firmwareUpdater;
                                    if (dfuHelper != null) {
                                        dfuHelper.prepareUpgrade();
                                    }
                                    dfuHelper = ((MrdManager)manager).firmwareUpdater;
                                    if (dfuHelper != null) {
                                        dfuHelper.startUpgrade();
                                    }
                                    AppHelper.logDebug("-- DfuAdapter.STATE_PREPARED");
                            break;

                        case 4097:
                        case 4098:
                                AppHelper.logDebug("-- DfuAdapter.STATE_DISCONNECTED");
                            break;

                        default:
                            androidx.health.connect.client.records.b.t("onStateChanged  state ", state);

                    }
                    break;

                    default:
                        switch (state) {
                        case 258:
                            AppHelper.logDebug("-- DfuAdapter.STATE_INIT_OK  connDevice " + model.getBleAddress());
                            // Devices whose platform code is "3880" wait 10 s before connecting;
                            // the sleep blocks whichever thread delivered this callback, and an
                            // interrupt leaves through the catch below.
                            if (model.getPlatformCode().equals("3880")) {
                                Thread.sleep(10000L);
                            }
                            // For this type the helper is the owner's connectListener field, held
                            // as a DfuHelper.
                            dfuHelper = ((BluetoothDeviceSyncManager)manager).connectListener;
                            if (dfuHelper != null) {
                                dfuHelper.connectDevice(model.getBleAddress());
                            }
                            break;
                        case 527:
                            dfuHelper = ((BluetoothDeviceSyncManager)manager).connectListener;
                            if (dfuHelper != null) {
                                dfuHelper.deviceInfo = dfuHelper.adapter.getDeviceInfo();
                            }
                            dfuHelper = ((BluetoothDeviceSyncManager)manager).connectListener;
                            if (dfuHelper != null) {
                                dfuHelper.loadImageFile(AppContextHolder.getAppContext(), filePath);
                            }
                            dfuHelper = ((BluetoothDeviceSyncManager)manager).connectListener;
                            if (dfuHelper != null) {
                                dfuHelper.prepareUpgrade();
                            }
                            dfuHelper = ((BluetoothDeviceSyncManager)manager).connectListener;
                            if (dfuHelper != null) {
                                dfuHelper.startUpgrade();
                            }
                            AppHelper.logDebug("-- DfuAdapter.STATE_PREPARED");
                            break;

                        case 4097:
                        case 4098:
                            AppHelper.logDebug("-- DfuAdapter.STATE_DISCONNECTED");
                            break;

                        default:
                            androidx.health.connect.client.records.b.t("onStateChanged  state ", state);

                        }
         }
        } catch (Throwable thrown) {
            // rethrow always throws the original throwable; its RuntimeException return type only
            // lets this line be written as a throw, so the outer throw itself is never reached.
            throw rethrow(thrown);
        }
        }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the throwable leaves with its
        // own type.
        throw (T) thrown;
    }

}
