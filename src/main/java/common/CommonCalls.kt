package common

import app.dispatch.StringUtils
import org.greenrobot.eventbus.EventBus

/**
 * Event and log-text helpers for the Java sync code.
 */
object CommonCalls {
    /**
     * Posts an event of this type (see app.dispatch.StringUtils.post).
     */
    @JvmStatic
    fun post(type: String, bus: EventBus) = StringUtils.post(type, bus)

    /**
     * A log line started with the text, the value and the separator.
     */
    @JvmStatic
    fun startBuilder(text: String, value: Any?, separator: String): StringBuilder =
        StringBuilder(text).append(value).append(separator)
}
