package com.dradanor.orunningplus.utils

/**
 * The phone's media control (tracks and volume) under the name AppDataSyncHelper hands it out by.
 */
typealias DeviceRepository = settings.SettingsManager
