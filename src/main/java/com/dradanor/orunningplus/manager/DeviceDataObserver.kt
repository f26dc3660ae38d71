package com.dradanor.orunningplus.manager

/**
 * The history heart rate reply of a FunDo watch under the name its reply handler uses.
 */
typealias DeviceDataObserver = HeartRateHistoryObserver
