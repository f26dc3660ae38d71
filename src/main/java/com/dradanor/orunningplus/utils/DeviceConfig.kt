package com.dradanor.orunningplus.utils

/**
 * The build's customization flags (AppConfig) under the names the screens use.
 */
object DeviceConfig {
    @JvmStatic
    val instance: AppConfig
        get() = AppConfig.getInstance()

    @JvmStatic
    fun currentInstance(): AppConfig = AppConfig.getInstance()
}
