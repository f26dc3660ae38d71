package com.dradanor.orunningplus.utils

/**
 * Remote-config reads (getRemoteConfig) under the name the key screen uses.
 */
typealias ServerConfig = AppDataSyncHelper
