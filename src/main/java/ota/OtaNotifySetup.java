/*
 * Sets up notifications on the characteristic that OtaCharacteristicSelector returns, and hands
 * them to the session's packet writer. The default mode asks the session's connection for a
 * notification Observable and maps each emission through a mode 0 instance. It also ends the
 * stream when the writer's cancelSubject emits. Mode 0 stores each emitted inner Observable in
 * packetWriter.notifications, replacing any earlier one.
 */
package ota;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble3.NotificationSetupMode;
import com.polidea.rxandroidble3.RxBleConnection;
import com.polidea.rxandroidble3.exceptions.BleDisconnectedException;

import functional.Mapper;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

public final class OtaNotifySetup implements Mapper {


    public final int mode;
    public final OtaDeviceSession manager;

    public OtaNotifySetup(OtaDeviceSession manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final Object apply(Object o3) {
        switch (mode) {
            case 0: {
                Observable notifyObservable = (Observable) o3;
                OtaPacketWriter packetWriter = manager.packetWriter;
                // If setupSession has not built a writer, the notification Observable is dropped,
                // but the emission still maps to Unit.
                if (packetWriter != null) {
                    packetWriter.notifications = notifyObservable;
                }
                return Unit.INSTANCE;
            }
            default: {
                BluetoothGattCharacteristic candidateCharacteristic = (BluetoothGattCharacteristic) o3;

                OtaDeviceSession manager = this.manager;
                RxBleConnection connection = manager.rxConnection;
                Observable result = null;
                Observable notifyObservable = connection == null ? null : connection.setupNotification(candidateCharacteristic, NotificationSetupMode.DEFAULT);
                if (notifyObservable != null) {
                    Observable applicationState = notifyObservable.map(new OtaNotifySetup(manager, 0));
                    if (applicationState != null) {
                        OtaPacketWriter writer = manager.packetWriter;
                        Observable provideApplicationCycle = writer == null ? null : writer.cancelSubject;
                        if (provideApplicationCycle == null) {
                            provideApplicationCycle = Observable.empty();
                        }
                        // The notification stream ends once cancelSubject emits, which
                        // OtaUpgrader.release triggers.
                        result = applicationState.takeUntil(provideApplicationCycle);
                    }
                }

                // A null result here means there was no connection, so the caller gets an
                // Observable failing with BleDisconnectedException instead of null.
                if (result == null) {
                    result = Observable.error(new BleDisconnectedException());
                }
                return result;
            }
        }
    }
}
