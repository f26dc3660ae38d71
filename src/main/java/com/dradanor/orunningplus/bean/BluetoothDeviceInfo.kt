package com.dradanor.orunningplus.bean

import com.polidea.rxandroidble3.scan.ScanResult

/**
 * A watch found by the scan: the scan result, the brand type it was recognised as, whether it
 * advertises the extra service, and the name from its advertisement when there is one.
 */
class BluetoothDeviceInfo(
    val scanResult: ScanResult,
    var deviceType: String?,
    val hasExtraService: Boolean,
    var deviceName: String? = null,
    // The classic device of a scan that found no BLE watch, and the BLE device found beside it.
    var bluetoothDevice: android.bluetooth.BluetoothDevice? = null,
    var bluetoothLeDevice: android.bluetooth.BluetoothDevice? = null
)
