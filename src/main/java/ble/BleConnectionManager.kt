/*
 * A plain state holder: public fields keep the device, GATT link, callbacks and characteristics,
 * and two setters record the bond and connection states. Nothing here opens a link, and disconnect
 * acts only on a gatt that some other code has stored.
 */
package ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothProfile
import android.content.Context
import gatt.BleGattWrapper

/**
 * The MRD BLE connection that BluetoothCleanReceiver acts on: the device, its GATT link and
 * characteristics, and the bond and connection states the receiver sets.
 */
class BleConnectionManager(@JvmField val context: Context?) {

    @JvmField
    var bluetoothDevice: BluetoothDevice? = null

    @JvmField
    var gatt: BluetoothGatt? = null

    @JvmField
    var gattCallback: BluetoothGattCallback? = null

    @JvmField
    var gattWrapper: BleGattWrapper? = null

    @JvmField
    var writeCharacteristic: BluetoothGattCharacteristic? = null

    @JvmField
    var notifyCharacteristic: BluetoothGattCharacteristic? = null

    @JvmField
    var connectState: Int = BluetoothProfile.STATE_DISCONNECTED

    @JvmField
    var bondState: Int = BluetoothDevice.BOND_NONE

    fun setConnectState(state: Int) {
        connectState = state
    }

    fun setBondState(state: Int) {
        bondState = state
    }

    /** Ends the GATT link; the connection counts as disconnected. */
    fun disconnect() {
        gatt?.disconnect()
        // The state is set at once, without waiting for the GATT callback's report, and it is set
        // even when gatt is null.
        connectState = BluetoothProfile.STATE_DISCONNECTED
    }
}
