package com.dradanor.orunningplus.manager

/**
 * The Veepoo origin-data listener under the name the daily read uses.
 */
typealias OriginDataListener = VeepooDataListener
