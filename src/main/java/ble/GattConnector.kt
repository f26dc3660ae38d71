package ble

/** MultiActionRunnable's name for the pointer watch's GATT link holder. */
typealias GattConnector = BleManager
