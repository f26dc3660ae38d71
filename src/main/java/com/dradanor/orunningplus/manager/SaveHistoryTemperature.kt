package com.dradanor.orunningplus.manager

/**
 * Saves a history temperature reading, under the name the FunDo watch replies use.
 */
typealias SaveHistoryTemperature = SaveTempHistoryBlock
