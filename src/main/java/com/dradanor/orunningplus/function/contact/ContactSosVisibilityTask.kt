/*
 * Returns a coroutine block that hides the normal contact layout when SOS should show and makes it
 * visible otherwise.
 */
package com.dradanor.orunningplus.function.contact

import android.view.View
import com.dradanor.orunningplus.databinding.ActivityContactBinding
import kotlinx.coroutines.CoroutineScope

fun contactSosVisibilityTask(activity: ContactActivity, shouldShowSOS: Boolean): suspend CoroutineScope.() -> Unit = {
    activity.mBind.normalContactLayout.visibility =
        if (shouldShowSOS) View.GONE else View.VISIBLE
}
