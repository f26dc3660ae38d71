/*
 * Returns the package name, read from AppConstants each time it is accessed.
 */
package notify

import notification.AppConstants

/**
 * The name the notification listener is found by in the system's enabled-listener list.
 */
object NotificationConstants {
    @JvmStatic
    val LISTENER_NAME: String
        get() = AppConstants.PACKAGE_NAME
}
