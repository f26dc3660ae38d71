/*
 * Returns the package name, read anew from AppConstants on each access.
 */
package notification

/**
 * The name the notification listener is found by in the system's enabled-listener list.
 */
object NotificationConfig {
    @JvmStatic
    val listenerName: String
        get() = AppConstants.PACKAGE_NAME
}
