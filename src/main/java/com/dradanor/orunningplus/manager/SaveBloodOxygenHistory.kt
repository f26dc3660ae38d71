package com.dradanor.orunningplus.manager

/**
 * Saves a history blood oxygen reading, under the name the FunDo watch replies use.
 */
typealias SaveBloodOxygenHistory = BloodOxygenInserter
