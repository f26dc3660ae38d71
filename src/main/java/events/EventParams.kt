/*
 * Returns the shared default EventBus, so posters and subscribers use one bus.
 */
package events

import org.greenrobot.eventbus.EventBus

/**
 * The bus that device events are posted on.
 */
object EventParams {

    @JvmStatic
    fun defaults(): EventBus = EventBus.getDefault()
}
