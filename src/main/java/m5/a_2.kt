/*
 * Reads and replaces the locale list of a Resources configuration. T0 narrows the list to one
 * locale and pushes it back through the deprecated updateConfiguration, so that Resources object
 * uses the new locale at once.
 */
package m5

import android.content.Context
import android.content.res.Resources
import android.os.LocaleList
import java.util.Locale

/**
 * Short-named locale helpers of the language list.
 */
object a_2 {
    /** The first locale of [context]'s resources. */
    @JvmStatic
    fun u0(context: Context): Locale = context.resources.configuration.locales.get(0)

    /** Puts [locale] on [resources]. */
    @JvmStatic
    fun T0(resources: Resources, locale: Locale) {
        val config = resources.configuration
        config.setLocales(LocaleList(locale))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
