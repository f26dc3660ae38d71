package il

/**
 * The BLE connection state under the short name the connection filters test against.
 */
typealias e_2 = com.polidea.rxandroidble3.RxBleConnection.RxBleConnectionState
