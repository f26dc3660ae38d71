package com.dradanor.orunningplus.manager

/**
 * The Oplayer watch manager under the name the main screen uses.
 */
typealias OplayerManager = BluetoothDeviceSyncManager
