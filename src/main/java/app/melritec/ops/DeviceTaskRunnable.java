/*
 * Runs one side-effecting device task as an ActionTask, chosen by kind, with owner and arg holding
 * that task's inputs. The tasks record a sync deadline, check DFU modes and start an OTA
 * procedure, initialise an agent session, store an alarm payload, or start Bluetooth bonding. Any
 * throwable, checked or not, leaves run unchanged, so a Completable built from this task reports
 * it as the error.
 */
package app.melritec.ops;

import app.bluetooth.agent.BtAgentSession;

import android.bluetooth.BluetoothDevice;

import feature.AlarmRepository;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.sessions.v0_2;
import com.realsil.sdk.dfu.model.DfuConfig;

import kotlin.Lazy;

import dfu.DfuProcess;

import com.realsil.sdk.dfu.utils.GattDfuAdapter;

import dfuinfo.DfuMode;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;

import dfumodel.OtaDescriptor;

import tasks.ActionTask;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.Logger;
import logging.Logs;

import packet.ReadSettingRequest;

import spp.SppConnector;

public final class DeviceTaskRunnable implements ActionTask {
    /**
     * Selects the task; values other than 0 to 3, such as 7 from DeviceOperationMapper, run the
     * bonding branch.
     */
    public final int kind;
    public final Object owner;
    public final Object arg;

    public DeviceTaskRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        try {
            int mode = this.kind;
            switch (mode) {
                case 0: {
                    SyncSession syncSession = (SyncSession) this.owner;
                    List list = (List) this.arg;
                    Intrinsics.checkNotNullParameter(syncSession, "this$0");
                    // The deadline is the current time plus 20 ms per list item, and a null list
                    // counts as empty. Example: five items give now + 100 ms.
                    syncSession.nextDeadline = System.currentTimeMillis() + (list != null ? list.size() : 0) * 20;
                    return;
                }
                case 1: {
                    ObservableEmitter emitter = (ObservableEmitter) this.owner;
                    DfuProcess dfuProcess = (DfuProcess) this.arg;
                    Intrinsics.checkNotNullParameter(emitter, "$emitter");
                    Intrinsics.checkNotNullParameter(dfuProcess, "this$0");
                    // Blocks the calling thread for 2 s; an interrupt throws InterruptedException,
                    // which is rethrown as is.
                    Thread.sleep(2000L);
                    ObservableEmitter createEmitter = emitter;
                    // A disposed emitter means the subscriber left during the wait, so nothing is
                    // checked or started.
                    if (!createEmitter.isDisposed()) {
                        GattDfuAdapter dfuAdapter = dfuProcess.controller;
                        OtaDescriptor dfuDesc = dfuAdapter.otaDescriptor;
                        List supportedModes;
                        if (dfuDesc != null) {
                            supportedModes = dfuDesc.supportedModes;
                        } else {
                            supportedModes = new ArrayList<>();
                        }
                        Intrinsics.checkNotNullExpressionValue(supportedModes, "dfuAdapter.supportedModes");
                        boolean empty = supportedModes.isEmpty();
                        Lazy appLogConfig = dfuProcess.dfuConfig;
                        // The configured mode must be one of the modes the device supports
                        boolean supported = true;
                        modeCheck: {
                            modeMissing: {
                                // A match breaks out of modeCheck with supported still true.
                                // Running out of modes, or an empty list after its log entry,
                                // falls through to set supported to false.
                                if (!empty) {
                                    DfuConfig dfuConfig = (DfuConfig) appLogConfig.getValue();
                                    Iterator iterator = supportedModes.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break modeMissing;
                                        }
                                    } while (((DfuMode) iterator.next()).mode != dfuConfig.c);
                                    break modeCheck;
                                }
                                Logs.logger.tag("Fc#DfuProcess8762C");
                                Logger.info();
                            }
                            supported = false;
                        }

                        if (!supported) {
                            Logs.logger.tag("Fc#DfuProcess8762C");
                            Logger.info();
                            createEmitter.onError(v0_2.T(0, 7));
                        } else {
                            OtaDeviceInfo otaDeviceInfo = dfuAdapter.getOtaDeviceInfo();
                            Intrinsics.checkNotNullExpressionValue(otaDeviceInfo, "dfuAdapter.otaDeviceInfo");
                            Logs logger = Logs.logger;
                            logger.tag("Fc#DfuProcess8762C");
                            otaDeviceInfo.toString();
                            Logger.info();
                            ((DfuConfig) appLogConfig.getValue()).b = otaDeviceInfo.address;
                            // The start is skipped if the emitter was disposed meanwhile; a false
                            // result from startOtaProcedure is reported to the emitter as an
                            // error.
                            if (!createEmitter.isDisposed()
                                    && !dfuAdapter.startOtaProcedure((DfuConfig) appLogConfig.getValue(), dfuAdapter.getOtaDeviceInfo())) {
                                logger.tag("Fc#DfuProcess8762C");
                                Logger.info();
                                createEmitter.onError(v0_2.T(2147483645, 6));
                            }
                        }
                    }
                    return;
                }
                case 2:
                    BtAgentSession.initBtMsg((BtAgentSession) this.owner, (String) this.arg);
                    return;
                case 3: {
                    AlarmRepository alarmRepository = (AlarmRepository) this.owner;
                    ReadSettingRequest packet = (ReadSettingRequest) this.arg;
                    Intrinsics.checkNotNullParameter(alarmRepository, "this$0");
                    Intrinsics.checkNotNullParameter(packet, "$packet");
                    // Only the payload reference is stored; the packet itself is not kept.
                    alarmRepository.lastPayload = packet.payload;
                    return;
                }
                default: {
                    BluetoothDevice device = (BluetoothDevice) this.owner;
                    SppConnector sppConnector = (SppConnector) this.arg;
                    Intrinsics.checkNotNullParameter(device, "$device");
                    Intrinsics.checkNotNullParameter(sppConnector, "this$0");
                    int bondState = device.getBondState();
                    String tag = sppConnector.tag;
                    // Bonding is started only for an unbonded device; a bonding or bonded device
                    // just has its state logged.
                    if (bondState == BluetoothDevice.BOND_NONE) {
                        boolean bonded;
                        try {
                            // Prefer the hidden createBond(int transport) overload
                            bonded = (Boolean) BluetoothDevice.class.getMethod("createBond", int.class)
                                    .invoke(device, BluetoothDevice.TRANSPORT_BREDR);
                        } catch (Exception e) {
                            Object[] args = {device.getAddress()};
                            Logger.warn(args);
                            // Any failure of the reflective call, such as a missing method, falls
                            // back to the public createBond(); on Android its result only says
                            // whether bonding could start.
                            bonded = device.createBond();
                        }
                        Logs.logger.tag(tag);
                        Logger.info(device.getAddress(), bonded);
                    } else {
                        Logs.logger.tag(tag);
                        Logger.info(device.getAddress(), bondState);
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
