package com.dradanor.orunningplus.manager

// The manager whose unbind command can time out: the packet-protocol watch's command queue.
typealias UnbindTimeoutManager = BluetoothDeviceSyncManager
