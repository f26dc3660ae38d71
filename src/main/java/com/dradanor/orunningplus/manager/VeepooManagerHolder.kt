package com.dradanor.orunningplus.manager

/**
 * Second name of the Oplayer manager that the track sync and the pairing-code dialog use.
 */
typealias VeepooManagerHolder = BluetoothDeviceSyncManager
