/*
 * A lazily built singleton whose callback runs the link setup in order. A connect report starts
 * service discovery, and only a successful discovery stores the command service and characteristic
 * UUIDs on BleController's manager and reports 100. A disconnect closes the GATT before reporting
 * 102, and notifications are passed on as raw bytes. Every report goes to BleController's
 * listener, and while that listener is null the event is dropped.
 */
package ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile

/**
 * Holds the GATT callback of the pointer watch's link: it looks up the services once connected,
 * picks the characteristic that commands are written to, and tells BleController's listener the
 * link state (100 connected, 101 connecting, 102 dropped) and the bytes the watch sends.
 */
class BleClient private constructor() {

    val callback: BluetoothGattCallback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
            val listener = BleController.instance.listener
            when (newState) {
                BluetoothProfile.STATE_CONNECTED -> {
                    // 101 goes out on connect because the link cannot take commands until
                    // discovery stores the UUIDs and 100 is sent.
                    listener?.onConnectStateChanged(101)
                    gatt.discoverServices()
                }
                BluetoothProfile.STATE_DISCONNECTED -> {
                    // Closing comes first to free the GATT object, and the listener then hears 102
                    // for every drop, whatever the status.
                    gatt.close()
                    listener?.onConnectStateChanged(102)
                }
            }
        }

        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The command service and characteristic are not named in the app's code: the first
                // writable characteristic the watch offers takes the commands (BleWriteTask).
                val command = gatt.services.flatMap { it.characteristics }.firstOrNull {
                    it.properties and (BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
                }
                // When the watch offers no writable characteristic, command is null and both UUIDs
                // are set to null.
                BleController.instance.bleManager.serviceUuid = command?.service?.uuid
                BleController.instance.bleManager.characteristicUuid = command?.uuid
                BleController.instance.listener?.onConnectStateChanged(100)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
            // A null value ends the call without telling the listener.
            val value = characteristic.value ?: return
            BleController.instance.listener?.onReceiveData(value)
        }
    }

    companion object {
        @JvmStatic
        val instance: BleClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BleClient() }
    }
}
