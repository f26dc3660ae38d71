/*
 * Runnable that starts a Bluetooth connection to one address. Mode 0 resets the GATT state of the
 * health store's BLE manager and schedules a delayed action, while any other mode hands the
 * address to RingConnector with a new listener. Both branches first resolve the device through the
 * system BluetoothManager adapter and log the result.
 */
package com.dradanor.orunningplus.manager

import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Handler
import android.util.Log
import ble.BleClient
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.function.main.startSport.MultiActionRunnable
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import app.log.AppHelper
import ring.RingConnector

class DeviceConnectTask(val address: String, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // getRemoteDevice throws IllegalArgumentException for an address not in valid
                // Bluetooth MAC form, which ends run before any logging.
                val remoteDevice = (AppGlobals.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager)
                    .adapter
                    .getRemoteDevice(address)
                if (remoteDevice != null) {
                    val bleManager = AppDataSyncHelper.healthStore.bleManager
                    // close the previous GATT connection before reconnecting
                    val gatt = bleManager.mBluetoothGatt
                    if (gatt != null) {
                        try {
                            gatt.close()
                            Log.e("BleManager", "mBluetoothGatt close!!!!")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // This is cleared even if close threw, so the field is null before the new
                        // callback and action are set.
                        bleManager.mBluetoothGatt = null
                    }
                    bleManager.callback = BleClient.instance.callback
                    // Handler() binds to the calling thread's Looper, so run must execute on a
                    // thread that has one, and the action runs one second later.
                    Handler().postDelayed(MultiActionRunnable(23, bleManager, remoteDevice), 1000L)
                }
                AppHelper.logDebug(" remoteDevic:$remoteDevice")
            }
            else -> {
                val remoteDevice = (AppGlobals.getApplication().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager)
                    .adapter
                    .getRemoteDevice(address)
                if (remoteDevice != null) {
                    RingConnector.connect(address, RingConnectionListener())
                }
                AppHelper.logDebug(" remoteDevic:$remoteDevice")
            }
        }
    }

}
