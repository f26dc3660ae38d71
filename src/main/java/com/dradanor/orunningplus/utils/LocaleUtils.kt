/*
 * Joins the language and country codes of LocaleHelper's app locale with an underscore.
 */
package com.dradanor.orunningplus.utils

import locale.LocaleHelper

/**
 * The app language as "language_COUNTRY", e.g. "iw_IL".
 */
object LocaleUtils {
    @JvmStatic
    fun getLanguageCountry(): String {
        val locale = LocaleHelper.getAppLanguage()
        return locale.language + "_" + locale.country
    }
}
