/*
 * Static forwarders for Java. Each check, conversion and the FAQ address is computed in ColorUtils
 * or AppDataSyncHelper, not here.
 */
package com.dradanor.orunningplus.utils

/**
 * Address helpers: percent-encoding of configured addresses and the help page for Health Connect.
 */
object UrlUtils {
    @JvmStatic
    fun needsEncoding(url: String?): Boolean = ColorUtils.needsConversion(url)

    /**
     * spaceAsPlus passes unchanged to ColorUtils.convert, which decides how spaces are written.
     */
    @JvmStatic
    fun encode(url: String, spaceAsPlus: Boolean): String = ColorUtils.convert(url, spaceAsPlus)

    @JvmStatic
    fun sportTypeOf(mode: Int): Int = ColorUtils.toSportType(mode)

    @JvmStatic
    fun getHealthConnectFaqUrl(): String = AppDataSyncHelper.getFaqHealthConnectUrl()
}

/**
 * Whether the address is on the app's own server, so it takes the shared server parameters.
 */
fun String.isCommonServerUrl(): Boolean = ColorUtils.isNeedSign(this)
