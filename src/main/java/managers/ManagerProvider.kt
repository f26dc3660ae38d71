/*
 * Returns the value held by MenstruationManager's instanceHolder on every call.
 */
package managers

import com.dradanor.orunningplus.manager.MenstruationManager

/**
 * The shared managers the data export reads from.
 */
object ManagerProvider {
    @JvmStatic
    fun menstruationManager(): MenstruationManager = MenstruationManager.instanceHolder.value
}
