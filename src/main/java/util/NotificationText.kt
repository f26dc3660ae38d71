package util

import android.app.Notification
import app.util.CommonUtils

/**
 * The text of this notification as [CommonUtils.getNotificationText] picks it: [nType] names the
 * fields that must be present, [sortList] the sources tried in turn.
 */
fun Notification.getSummaryMessage(
    nType: Int,
    sortList: IntArray,
    fromBeginning: Boolean,
    separator: String?,
): String? = CommonUtils.getNotificationText(this, nType, sortList, fromBeginning, separator)
