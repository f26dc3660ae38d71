package com.dradanor.orunningplus.manager

/**
 * Saves the current temperature reading of the day, under the name the FunDo watch replies use.
 */
typealias SaveCurrentTemperature = SaveCurrentTempBlock
