package h2

import android.content.Context
import com.dradanor.orunningplus.OSportApplication
import locale.LocaleHelper
import java.util.Locale

/**
 * The app's language state under short names: [e] the application context, [f] the listener told
 * of language changes (none is registered in this app), [p] the language the app runs in.
 */
object f_2 {
    @JvmStatic
    val e: Context
        get() = OSportApplication.getContext()

    @JvmField
    var f: Any? = null

    @JvmStatic
    fun p(): Locale = LocaleHelper.getLocale()
}
