/*
 * list is PackageNames.defaultPackages, read once when this object first loads.
 */
package notification

import constants.PackageNames

object NotificationPackages {
    @JvmField
    val list: List<String> = PackageNames.defaultPackages
}
