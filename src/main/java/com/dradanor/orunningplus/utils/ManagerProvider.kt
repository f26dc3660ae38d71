package com.dradanor.orunningplus.utils

/**
 * The shared managers (getSettingsManager) under the name the start-up code uses.
 */
typealias ManagerProvider = AppDataSyncHelper
