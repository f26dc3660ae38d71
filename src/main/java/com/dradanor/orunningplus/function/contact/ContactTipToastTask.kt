/*
 * Returns a coroutine block that shows the given tip text as a toast on the activity.
 */
package com.dradanor.orunningplus.function.contact

import kotlinx.coroutines.CoroutineScope

fun contactTipToastTask(activity: ContactActivity, tipStr: String): suspend CoroutineScope.() -> Unit = {
    activity.showToast(tipStr)
}
