/*
 * Reads the package name from the application context on every access, instead of storing it.
 */
package notification

import com.dradanor.orunningplus.OSportApplication

object AppConstants {
    /**
     * This build's application id, as the system lists it among the notification listeners.
     */
    @JvmStatic
    val PACKAGE_NAME: String
        get() = OSportApplication.appContext.packageName
}
