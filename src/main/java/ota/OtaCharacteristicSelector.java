/*
 * Maps a discovered GATT service to its notify characteristic, after checking that the write
 * characteristic also exists. The write characteristic is switched to write-without-response
 * before the notify one is looked up and returned.
 */
package ota;

import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble3.exceptions.BleCharacteristicNotFoundException;

import functional.Mapper;

import java.util.UUID;

public final class OtaCharacteristicSelector implements Mapper {

    public static final OtaCharacteristicSelector INSTANCE = new OtaCharacteristicSelector();

    @Override
    public final Object apply(Object obj) {
        // The input must be a BluetoothGattService, or the cast throws ClassCastException.
        var service = (BluetoothGattService) obj;
        var writeUuid = OtaDeviceSession.writeCharUuid;
        var candidateCharacteristic = service.getCharacteristic(writeUuid);
        if (candidateCharacteristic == null) {
            throw new BleCharacteristicNotFoundException(writeUuid);
        } else {
            // The write type is set on the characteristic object itself, so it stays changed even
            // if the notify lookup below throws.
            candidateCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            UUID notificationUuid = OtaDeviceSession.notifyCharUuid;
            candidateCharacteristic = service.getCharacteristic(notificationUuid);
            if (candidateCharacteristic == null) {
                throw new BleCharacteristicNotFoundException(notificationUuid);
            } else {
                return candidateCharacteristic;
            }
        }
    }
}
