package com.dradanor.orunningplus.manager

/**
 * Saves a real-time blood oxygen reading, under the name the FunDo watch replies use.
 */
typealias SaveRealTimeBloodOxygen = BoInsertBlock
