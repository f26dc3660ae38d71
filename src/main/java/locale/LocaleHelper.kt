package locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import app.util.CommonUtils
import com.dradanor.orunningplus.OSportApplication
import java.util.Locale

/**
 * The app's chosen language, kept in the "language_setting" preferences (key_language,
 * key_country). An empty choice means the app follows the system.
 */
object LocaleHelper {

    /**
     * The stored language, or the system's first locale when none is stored.
     */
    @JvmStatic
    fun getAppLocale(context: Context): Locale {
        val prefs = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
        val language = prefs.getString("key_language", null)
        if (language.isNullOrEmpty()) {
            return systemLocale()
        }
        return Locale(language, prefs.getString("key_country", "") ?: "")
    }

    /**
     * The locale the app runs in now.
     */
    @JvmStatic
    fun getLocale(): Locale = getAppLocale(OSportApplication.appContext)

    @JvmStatic
    fun current(): Locale = getLocale()

    @JvmStatic
    fun getCurrentLocale(): Locale = getLocale()

    @JvmStatic
    fun getAppLanguage(): Locale = getLocale()

    /**
     * The language code used for localized pages and files, e.g. "de", or "zh_CN" and "pt_BR".
     */
    @JvmStatic
    fun getLocaleCode(): String = CommonUtils.getLocaleCode()

    /**
     * A context whose resources use the app's locale; the default locale follows it.
     */
    @JvmStatic
    fun wrap(base: Context): Context {
        val locale = getAppLocale(base)
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocales(LocaleList(locale))
        return base.createConfigurationContext(config)
    }

    /**
     * Puts the app's chosen language on the context's resources and as the default locale.
     */
    @JvmStatic
    fun applyLanguage(context: Context) {
        val locale = getAppLocale(context)
        Locale.setDefault(locale)
        val res = context.resources
        val config = Configuration(res.configuration)
        config.setLocales(LocaleList(locale))
        @Suppress("DEPRECATION")
        res.updateConfiguration(config, res.displayMetrics)
    }

    /**
     * The language the app runs in now, e.g. "de" or "zh_CN".
     */
    @JvmStatic
    fun getCurrentLanguage(): String = getLocale().toString()

    /**
     * Puts the system's locale back on the context's resources.
     */
    @JvmStatic
    fun applySystemLanguage(context: Context) {
        val locale = systemLocale()
        Locale.setDefault(locale)
        val res = context.resources
        val config = Configuration(res.configuration)
        config.setLocales(LocaleList(locale))
        @Suppress("DEPRECATION")
        res.updateConfiguration(config, res.displayMetrics)
    }

    private fun systemLocale(): Locale = Resources.getSystem().configuration.locales.get(0)
}
