package com.dradanor.orunningplus.manager

/**
 * The health record store under the name the FunDo watch replies use.
 */
typealias HealthDataStore = AlarmStorage
