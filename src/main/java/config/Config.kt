/*
 * Exposes the notification event type under a second name; both hold the same string.
 */
package config

import constants.PackageNames

object Config {
    /**
     * Event type of a notification or call that the service forwards to the watch.
     */
    const val TELEPHONE_MESSAGE = PackageNames.NOTIFICATION_EVENT
}
