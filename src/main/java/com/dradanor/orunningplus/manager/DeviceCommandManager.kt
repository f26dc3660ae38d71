package com.dradanor.orunningplus.manager

/**
 * The Oplayer manager under the name the notification settings use.
 */
typealias DeviceCommandManager = BluetoothDeviceSyncManager
