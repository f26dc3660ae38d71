package com.dradanor.orunningplus.bean

/**
 * A phone notification (or call) to forward to the watch: the app package, the notification tag,
 * its title and its text.
 */
data class NotificationDate(
    var pkg: String,
    var tag: String?,
    var contentTitle: String?,
    var contentText: String?
)
