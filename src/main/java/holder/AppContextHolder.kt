package holder

import android.app.Application

/**
 * The application, set once at start-up.
 */
object AppContextHolder {
    @JvmStatic
    lateinit var application: Application
}
