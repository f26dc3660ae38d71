/*
 * Returns EventBus's shared default instance on every call, never a new bus.
 */
package common

import org.greenrobot.eventbus.EventBus

/**
 * The bus that measurement updates are posted on.
 */
object EventDefaults {

    @JvmStatic
    fun defaultValue(): EventBus = EventBus.getDefault()
}
