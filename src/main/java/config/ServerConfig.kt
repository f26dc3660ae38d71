/*
 * Every URL getter returns the same remote config value, read on each call rather than kept here,
 * and every accessor returns this one object.
 */
package config

import com.dradanor.orunningplus.utils.AppDataSyncHelper

/**
 * Addresses of the app's own server, as the remote config gives them (otav2_url). Firmware,
 * watch face, theme and dial requests all go there.
 */
object ServerConfig {
    /**
     * JvmName keeps this getter from clashing in Java with getInstance() below.
     */
    @JvmStatic
    @get:JvmName("instanceValue")
    val instance: ServerConfig
        get() = this

    @JvmStatic
    val syncHelper: ServerConfig
        get() = this

    @JvmStatic
    val serverConfig: ServerConfig
        get() = this

    @JvmStatic
    val dataSyncHelper: ServerConfig
        get() = this

    @JvmStatic
    fun getInstance(): ServerConfig = this

    fun getOtaV2Url(): String = AppDataSyncHelper.getRemoteConfig("otav2_url")

    fun getServerUrl(): String = getOtaV2Url()

    // The custom dial lists of the MelriTec watches (fetchDialCustom).
    fun getCloudUrl(): String = getOtaV2Url()

    /**
     * Update checks and firmware downloads use the same base address as every other request.
     */
    fun getCheckNewUrl(): String = getOtaV2Url()

    fun getUpdateFirmwareUrl(): String = getOtaV2Url()

    fun clockDialBaseUrl(): String = getOtaV2Url()

    // Where the sport modes for the watch are listed.
    val sportBinListUrl: String
        get() = getOtaV2Url()
}
