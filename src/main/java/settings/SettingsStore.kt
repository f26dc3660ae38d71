/*
 * A single forwarding call: putValue stores nothing itself and only hands the key and the bus to
 * StringUtils.postEvent.
 */
package settings

import app.dispatch.StringUtils
import org.greenrobot.eventbus.EventBus

/**
 * Posts a code as an EventMessage on the bus (see StringUtils.postEvent).
 */
object SettingsStore {
    @JvmStatic
    fun putValue(key: String, bus: EventBus) {
        StringUtils.postEvent(key, bus)
    }
}
