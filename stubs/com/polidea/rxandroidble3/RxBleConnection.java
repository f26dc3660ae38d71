// Stand-in for RxAndroidBle 3's RxBleConnection (not served): the operations the callers run on a connection.
package com.polidea.rxandroidble3;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

public interface RxBleConnection {
    Single<RxBleDeviceServices> discoverServices();

    int getMtu();

    Single<byte[]> writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] data);

    Single<byte[]> writeCharacteristic(UUID characteristicUuid, byte[] data);

    Observable<Observable<byte[]>> setupNotification(BluetoothGattCharacteristic characteristic, NotificationSetupMode mode);

    LongWriteOperationBuilder createNewLongWriteBuilder();

    // The states a connection passes through.
    enum RxBleConnectionState {
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
        DISCONNECTING
    }

    interface LongWriteOperationBuilder {
        LongWriteOperationBuilder setBytes(byte[] bytes);

        LongWriteOperationBuilder setCharacteristic(BluetoothGattCharacteristic characteristic);

        LongWriteOperationBuilder setCharacteristicUuid(UUID uuid);

        LongWriteOperationBuilder setMaxBatchSize(int maxBatchSize);

        Observable<byte[]> build();
    }
}
