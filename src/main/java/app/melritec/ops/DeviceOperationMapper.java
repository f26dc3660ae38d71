/*
 * Maps one value from a reactive chain to the next value or reactive step of a device operation.
 * The kind field picks the branch, and owner and arg carry the objects that branch needs, so each
 * instance acts as one fixed operation. Some branches only return a value built from their input.
 * Others return Single, Observable or Completable steps, or fire side effects through
 * DeviceTaskRunnable. Branch 6 builds a kind-5 instance for its own mapping step. Branch 0 hands
 * its captured Single to ReconnectDelayFunction to decide when to retry.
 */
package app.melritec.ops;

import app.bluetooth.agent.BtAgentSession;

import alarm.AlarmData;

import android.bluetooth.BluetoothDevice;

import io.reactivex.rxjava3.functions.Action;

import api.AlarmFallback;
import api.AlarmPacketMapper;
import feature.AlarmRepository;
import api.EcgFlagHandler;
import api.SyncApi;

import battery.BatteryService;



import io.reactivex.rxjava3.internal.functions.Functions;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Consumer;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;
import com.pritezo.melritec.sdk.exception.FcAuthException;
import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.exception.FcUnSupportFeatureException;

import connectionstate.ConnectionState;

import convert.SettingsConverter;

import device.DeviceCapabilities;

import app.dfu.DfuController;
import app.dfu.FileDevice;

import ext.ConnectorExtensions;

import firmware.OtaFile;

import functional.Mapper;

import io.AppSchedulers;
import io.reactivex.rxjava3.schedulers.Timed;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import logging.Logger;
import logging.Logs;

import media.MusicController;
import music.MusicState;

import operations.AuthOperation;
import operations.SyncOperation;

import ota.OtaDeviceSession;
import ota.OtaPacketWriter;

import packet.ReadSettingRequest;

import io.AppSchedulers;

import spp.SppConnector;

import transport.PacketFlattener;
import queue.ProtocolQueueImpl;

public final class DeviceOperationMapper implements Mapper {
    /**
     * Selects the switch branch in apply; any value outside 0 to 10 falls to the default branch.
     */
    public final int kind;
    /**
     * Object the branch acts on; its expected type depends on kind, for example BatteryService for
     * kind 0 and TimeUnit for the default branch, and a mismatch fails with ClassCastException.
     */
    public final Object owner;
    /**
     * Second captured value, also typed per kind; unused by the default branch.
     */
    public final Object arg;

    public DeviceOperationMapper(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final Object apply(Object obj) {
        int mode = this.kind;
        // Default result for the Completable branches 4, 9 and 10 when they have nothing to do, so
        // callers always get a step that completes at once.
        Completable completable = CompletableEmpty.INSTANCE;
        switch (mode) {
            case 0: {
                // The state value is only null-checked here; its arrival is what starts the
                // battery request.
                Intrinsics.checkNotNullParameter((ConnectionState) obj, "it");
                Single batteryRequest = ((BatteryService) owner).requestBattery();
                Object heldArg = arg;

                // On a BleDisconnectedException the retry waits for the held Single, which in
                // DeviceStateMapper is the next ready connection state; on any other error it
                // waits 7.5 s before retrying the request.
                return batteryRequest.retryWhen(new ReconnectDelayFunction(
                        (Single) heldArg,
                        1
                ));
            }
            case 1: {
                BluetoothDevice device = (BluetoothDevice) obj;
                Intrinsics.checkNotNullParameter(device, "device");
                ((DfuController) this.owner).deviceManager.setDfuActive(true);
                File file = (File) this.arg;
                return new FileDevice(file, device);
            }
            case 2: {
                Observable observable = (Observable) obj;
                Intrinsics.checkNotNullParameter(observable, "it");
                BtAgentSession session = (BtAgentSession) owner;
                String value = (String) this.arg;
                Logs.logger.tag("Fc#AliAgentNew");
                Logger.debug(value);
                // The init call runs on the scheduler from AppSchedulers.get(), detached from the
                // returned stream. Any error goes to RxJava's global error handler and is not sent
                // downstream.
                DeviceTaskRunnable runnable = new DeviceTaskRunnable(2, session, value);
                Completable fromAction = Completable.fromAction(runnable);
                Scheduler scheduler = AppSchedulers.get();
                Completable subscribed = fromAction.subscribeOn(scheduler);
                Action onComplete = Functions.EMPTY_ACTION;
                Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
                Objects.requireNonNull(onComplete, "onComplete is null");
                Objects.requireNonNull(onError, "onError is null");
                subscribed.subscribe(onComplete, onError);
                // The incoming Observable is returned unchanged, so this branch only adds the side
                // effect above.
                return observable;
            }
            case 3: {
                ((Number) obj).longValue();
                Logs.logger.tag("Fc#Music");
                MusicState task = (MusicState) owner;
                Objects.toString(task);
                Logger.debug();
                app.fc.connector.FcConnector remote = ((MusicController) arg).connector;
                int playState = task.playState;
                // state, position (4 bytes), volume * 100 (2 bytes, big endian)
                byte[] bs = new byte[7];
                bs[0] = (byte) playState;
                // Only the first four bytes returned by this call are copied into bs[1] to bs[4];
                // the position is cut to int first.
                byte[] positionBytes = kotlinx.coroutines.d0_2.N((int) task.position);
                bs[1] = positionBytes[0];
                bs[2] = positionBytes[1];
                bs[3] = positionBytes[2];
                bs[4] = positionBytes[3];
                // Volume is scaled by 100 and truncated. Example: 0.5 gives 50, sent as 0x00 0x32;
                // 3.0 gives 300, sent as 0x01 0x2C. Values above 65535 lose their high bits.
                int volume = (int) (task.volume * 100);
                bs[5] = (byte) (volume >> 8 & 0xff);
                bs[6] = (byte) (volume & 0xff);
                return ConnectorExtensions.request(remote, new ReadSettingRequest((byte) 2, (byte) -109, bs));
            }
            case 4: {
                int iIntValue = ((Number) obj).intValue();
                Logs.logger.tag("Fc#Sync");
                Logger.debug();
                ((SyncApi) this.owner).totalSize = iIntValue;
                SyncApi syncApi = (SyncApi) this.owner;
                DeviceCapabilities deviceCapabilities = (DeviceCapabilities) this.arg;
                // Only a non-zero count on a device with capability 5 first sends request 55 and
                // waits for a 56 reply handled by EcgFlagHandler. Otherwise the empty Completable
                // lets the types go out at once.
                if (iIntValue != 0 && deviceCapabilities.supports(5)) {
                    ReadSettingRequest settingsPacket = new ReadSettingRequest((byte) 2, (byte) 55, null);
                    ReadSettingRequest simpleSettingsPacket = new ReadSettingRequest((byte) 2, (byte) 56, null);
                    completable = ConnectorExtensions.singleResponse(syncApi.connector, settingsPacket, simpleSettingsPacket)
                            .flatMapCompletable(EcgFlagHandler.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(completable,
                            "{\n            //\u6709\u5fc3\u7535\u6807\u5fd7\u4f4d\uff0c\u90a3\u2026}\n            }\n        }");
                }
                ArrayList list = new ArrayList<>(16);
                Integer integer = 254;
                Integer integer1 = 255;
                // A zero count yields only the tail types: 254 if capability 540 is present, then
                // 255.
                if (iIntValue == 0) {
                    if (deviceCapabilities.supports(540)) {
                        list.add(integer);
                    }
                    list.add(integer1);
                } else {
                    list.add(Integer.valueOf(1));
                    list.add(Integer.valueOf(2));
                    // Capability 22 adds, after several base types, a second type equal to the
                    // base plus 128. Example: capabilities 0 and 22 with a non-zero count give [1,
                    // 2, 3, 131, 255].
                    boolean extended = deviceCapabilities.supports(22);
                    if (deviceCapabilities.supports(0)) {
                        list.add(Integer.valueOf(3));
                        if (extended) {
                            list.add(Integer.valueOf(131));
                        }
                    }
                    if (deviceCapabilities.supports(1)) {
                        list.add(Integer.valueOf(4));
                        if (extended) {
                            list.add(Integer.valueOf(132));
                        }
                    }
                    if (deviceCapabilities.supports(2)) {
                        list.add(Integer.valueOf(5));
                        if (extended) {
                            list.add(Integer.valueOf(133));
                        }
                    }
                    if (deviceCapabilities.supports(3)) {
                        list.add(Integer.valueOf(6));
                        if (extended) {
                            list.add(Integer.valueOf(134));
                        }
                    }
                    if (deviceCapabilities.supports(6)) {
                        list.add(Integer.valueOf(16));
                    }
                    if (deviceCapabilities.supports(24)) {
                        list.add(Integer.valueOf(10));
                    }
                    if (deviceCapabilities.supports(10)) {
                        list.add(Integer.valueOf(17));
                        if (extended) {
                            list.add(Integer.valueOf(145));
                        }
                    }
                    if (deviceCapabilities.supports(13)) {
                        list.add(Integer.valueOf(18));
                        if (extended) {
                            list.add(Integer.valueOf(146));
                        }
                    }
                    if (deviceCapabilities.supports(14)) {
                        list.add(Integer.valueOf(19));
                    }
                    if (deviceCapabilities.supports(540)) {
                        list.add(integer);
                    }
                    // Type 255 is added in both branches, after 254, so it is always among the
                    // last types emitted; type 7 can still follow it.
                    list.add(integer1);
                    if (deviceCapabilities.supports(5)) {
                        list.add(Integer.valueOf(7));
                    }
                }
                Observable syncTypes = Observable.fromIterable(list);
                Intrinsics.checkNotNullExpressionValue(syncTypes, "fromIterable(getSyncTypes(deviceInfo, totalSize))");
                // The type stream is subscribed only after the flag step completes; if that step
                // fails, no sync types are emitted.
                return completable.andThen(syncTypes);
            }
            case 5: {
                AlarmData alarmData = (AlarmData) obj;
                Intrinsics.checkNotNullParameter(alarmData, "it");
                ReadSettingRequest packet = (ReadSettingRequest) owner;
                DeviceCapabilities deviceCapabilities = (DeviceCapabilities) this.arg;
                return SettingsConverter.convert(packet, alarmData.content, deviceCapabilities);
            }
            case 6: {
                ReadSettingRequest packet = (ReadSettingRequest) obj;
                Intrinsics.checkNotNullParameter(packet, "packet");
                AlarmRepository alarmRepository = (AlarmRepository) owner;

                Single request;
                // When feature 290 is set, the device is not queried and the step fails at once
                // with FcUnSupportFeatureException.
                if (alarmRepository.preferenceStore.features.has(290)) {
                    request = Single.error(new FcUnSupportFeatureException());
                    Intrinsics.checkNotNullExpressionValue(request, "error(FcUnSupportFeatureException())");
                } else {
                    request = ConnectorExtensions.singleResponse(
                            alarmRepository.connector,
                            new ReadSettingRequest((byte) 2, (byte) 125, null),
                            new ReadSettingRequest((byte) 2, (byte) 126, null)
                    ).map(AlarmPacketMapper.INSTANCE);
                    Intrinsics.checkNotNullExpressionValue(request, "connector.singleResponse\u2026}\n            )\n        }");
                }

                DeviceCapabilities deviceCapabilities = (DeviceCapabilities) this.arg;
                // Each fetched alarm goes through the kind-5 branch with this packet and the
                // capabilities. Any error, including the unsupported-feature error above, is
                // replaced by the AlarmFallback result, so this Single does not fail from these
                // causes.
                return request.map(new DeviceOperationMapper(5, packet, deviceCapabilities))
                        .onErrorReturn(new AlarmFallback(packet, deviceCapabilities));
            }
            case 7: {
                ReadSettingRequest it = (ReadSettingRequest) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                byte[] payload = it.payload;
                int subType;
                // An empty or null payload throws FcFormatException; otherwise the first byte is
                // the status.
                if (payload != null && payload.length >= 1) {
                    byte statusCode = payload[0];
                    switch (statusCode) {
                        case 0:
                            ((AuthOperation) owner).needsAuth = false;
                            AuthOperation auth = (AuthOperation) owner;
                            auth.token = auth.generateToken(((ProtocolQueueImpl) this.arg).address);
                            Logs.logger.tag("Fc#AuthOperation");
                            Logger.debug(((AuthOperation) owner).token);
                            return Unit.INSTANCE;
                        case 2:
                            subType = 2;
                            break;
                        case 3:
                            subType = 3;
                            break;
                        case 5:
                            subType = 5;
                            break;
                        default:
                            // Statuses 2, 3 and 5 keep their value as the exception sub type; any
                            // other value becomes -1. Example: [3] throws FcAuthException(3) and
                            // [7] throws FcAuthException(-1).
                            subType = -1;
                            break;
                    }

                    throw new FcAuthException((byte) subType);
                } else {
                    throw new FcFormatException(it);
                }
            }
            case 8: {
                ReadSettingRequest packet = (ReadSettingRequest) obj;
                Intrinsics.checkNotNullParameter(packet, "packet");
                ((SyncOperation) this.owner).synced = true;
                byte[] payload = packet.payload;
                // A payload of at least four bytes supplies the size from its first four bytes;
                // otherwise 512 is used.
                int mtuSize = payload != null && payload.length >= 4 ? kotlinx.coroutines.d0_2.i(payload, 0, 4, true) : 512;
                SyncOperation syncOperation = (SyncOperation) this.owner;
                // The result list is sized for the size split into 20-byte pieces, rounded up.
                // Example: 512 / 20 = 25.6, so capacity 26.
                int capacity = (int) (float) Math.ceil(mtuSize / 20.0F);
                syncOperation.result = new ArrayList<>(capacity);
                ((ProtocolQueueImpl) this.arg).busy = true;

                ProtocolQueueImpl channel = (ProtocolQueueImpl) this.arg;
                Observable receiver = (io.reactivex.rxjava3.subjects.d) channel.receiveProtocolRawSubject.getValue();
                PacketFlattener flattener = PacketFlattener.INSTANCE;

                // Raw received packets and the flattened protocol packets arrive in one stream on
                // the callback scheduler; the true flag delays errors until the items queued
                // before them are delivered.
                Observable mergedObservable = receiver.mergeWith(channel.protocolPackets.flatMap(flattener))
                        .observeOn(channel.callbackScheduler, true);
                Intrinsics.checkNotNullExpressionValue(mergedObservable, "receiveProtocolRawSubjec\u2026eCallbackScheduler, true)");

                // The stream fails with a TimeoutException if 5 s pass with no item, counted from
                // subscription and then from each item.
                return mergedObservable.timeout(5L, TimeUnit.SECONDS);
            }
            case 9: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                OtaPacketWriter processor = ((OtaDeviceSession) this.owner).packetWriter;
                // A missing packet writer means no live session, so the branch fails with
                // BleDisconnectedException.
                if (processor != null) {
                    OtaFile otaFile = (OtaFile) this.arg;
                    Intrinsics.checkNotNullParameter(otaFile, "otaFile");
                    // The header is parsed and sent only on the first call per writer; later calls
                    // return the empty Completable.
                    if (!processor.finished) {
                        processor.finished = true;
                        byte[] data = (byte[]) otaFile.content;
                        Intrinsics.checkNotNull(data);
                        // 1024-byte header; little-endian offset at 12..15, length at 16..17
                        byte[] headBuffer = new byte[1024];
                        // The file content must hold at least 1024 bytes, or this copy throws
                        // IndexOutOfBoundsException.
                        System.arraycopy(data, 0, headBuffer, 0, 1024);
                        processor.headBuffer = headBuffer;

                        byte[] temp = new byte[4];
                        System.arraycopy(data, 12, temp, 0, 4);
                        // Bytes 12 to 15 are joined low byte first. Example: 00 10 00 00 gives
                        // 0x1000 = 4096.
                        processor.offset = (temp[3] & 255) << 24 | ((temp[0] & 255) | ((temp[1] & 255) << 8) | ((temp[2] & 255) << 16));

                        byte[] lengthBytes = new byte[2];
                        System.arraycopy(data, 16, lengthBytes, 0, 2);
                        // Bytes 16 and 17 are joined low byte first and cut to a short. Example:
                        // 34 12 gives 0x1234 = 4660; results above 32767 come out negative, such
                        // as 00 80 giving -32768.
                        processor.totalLength = (short) ((lengthBytes[0] & 255) | (lengthBytes[1] << 8));

                        // Everything after the 1024-byte header is kept as the data buffer.
                        int length = data.length - 1024;
                        byte[] newbine = new byte[length];
                        System.arraycopy(data, 1024, newbine, 0, length);
                        processor.dataBuffer = newbine;

                        // The parsed header goes out first, whole (writeChunks' first-write path).
                        Action taskCallback = () -> processor.writeChunks(processor.headBuffer);
                        Completable fromAction = Completable.fromAction(taskCallback);
                        Scheduler scheduler = AppSchedulers.background;
                        Objects.requireNonNull(scheduler, "scheduler is null");
                        // The write runs on the background scheduler once the returned Completable
                        // is subscribed.
                        completable = fromAction.subscribeOn(scheduler);
                    }
                } else {
                    completable = Completable.error(new BleDisconnectedException());
                }
                return completable;
            }
            case 10:
                // For any value other than 2, the device is bonded first and then connected over
                // SPP; for 2 the empty Completable is returned.
                if (((Number) obj).intValue() != 2) {
                    BluetoothDevice device = (BluetoothDevice) this.arg;
                    DeviceTaskRunnable deviceAction = new DeviceTaskRunnable(7, device, this.owner);
                    // DeviceTaskRunnable kind 7 falls to its default branch, which takes the
                    // device as owner and this connector as arg.
                    completable = Completable.fromAction(deviceAction)
                            .andThen(((SppConnector) this.owner).connect(device));
                }
                return completable;
            default: {
                TimeUnit timeUnit = (TimeUnit) owner;
                // Wraps the value with the computation scheduler's current time in the unit held
                // as owner.
                long now = io.reactivex.rxjava3.schedulers.Schedulers.computation().now(timeUnit);
                return new Timed(obj, now, timeUnit);
            }
        }
    }
}
