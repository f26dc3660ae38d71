package g2

import java.util.Locale

/**
 * The language the user picked in the app's language list; null until one is picked.
 */
object a_2 {
    @JvmField
    var e: Locale? = null
}
