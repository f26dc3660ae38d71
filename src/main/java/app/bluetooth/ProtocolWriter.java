/*
 * Sends byte payloads to one BLE characteristic over an RxAndroidBle connection, choosing a single
 * write or a batched long write by payload size and blocking until it finishes. The notify
 * observable is kept as a field but is not used by write.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGattCharacteristic;

import kotlin.jvm.internal.Intrinsics;

import com.polidea.rxandroidble3.RxBleConnection;

import io.reactivex.rxjava3.core.Observable;

import kotlinx.coroutines.d0_2;

import logging.Logger;
import logging.Logs;

import protocol.ProtocolTransport;

public final class ProtocolWriter implements ProtocolTransport {
    public final RxBleConnection connection;
    public final int maxPacketSize;
    public final Observable notifyObservable;
    public final BluetoothGattCharacteristic writeCharacteristic;

    public ProtocolWriter(RxBleConnection rxBleConnection, int maxPacketSize, BluetoothGattCharacteristic protocolWriteCharacteristic, Observable protocolNotifyObservable) {
        Intrinsics.checkNotNullParameter(rxBleConnection, "rxBleConnection");
        Intrinsics.checkNotNullParameter(protocolWriteCharacteristic, "protocolWriteCharacteristic");
        Intrinsics.checkNotNullParameter(protocolNotifyObservable, "protocolNotifyObservable");
        this.connection = rxBleConnection;
        this.maxPacketSize = maxPacketSize;
        this.writeCharacteristic = protocolWriteCharacteristic;
        this.notifyObservable = protocolNotifyObservable;
    }

    public final void write(byte[] bytes) {
        Logs.DEFAULT.tag("Fc#FcConnection");
        Logger.log(d0_2.h(bytes));
        // A payload equal to maxPacketSize still goes out as one write; with maxPacketSize 20, a
        // 20-byte payload takes this branch and a 21-byte payload takes the long write.
        if (bytes.length <= this.maxPacketSize) {
            // blockingGet holds the calling thread until the write completes and rethrows its
            // error, so callers should keep write off threads that must not block.
            this.connection.writeCharacteristic(this.writeCharacteristic, bytes).blockingGet();
            return;
        }
        // Larger payloads go out as a long write, batched by the packet size.
        RxBleConnection.LongWriteOperationBuilder builder = this.connection.createNewLongWriteBuilder();
        Intrinsics.checkNotNullExpressionValue(builder, "rxBleConnection.createNewLongWriteBuilder()");
        builder.setBytes(bytes);
        builder.setCharacteristic(this.writeCharacteristic);
        builder.setMaxBatchSize(this.maxPacketSize);
        // blockingSubscribe waits for every batch; with maxPacketSize 20, a 50-byte payload goes
        // out as batches of 20, 20 and 10.
        builder.build().blockingSubscribe();
    }
}
