/*
 * When run, type 4 posts firmware_request_timed_out on the default EventBus, and every other type
 * does nothing. That is why no target object is needed.
 */
package androidx.camera.core

import app.dispatch.StringUtils
import org.greenrobot.eventbus.EventBus

/**
 * Small shared task that works on no object; [type] selects what it does. 4: a firmware download
 * timed out, which the firmware screen is told with the same event as a timed-out version check.
 */
class p_2(val type: Int) : Runnable {
    override fun run() {
        when (type) {
            4 -> StringUtils.postEvent("firmware_request_timed_out", EventBus.getDefault())
        }
    }
}
