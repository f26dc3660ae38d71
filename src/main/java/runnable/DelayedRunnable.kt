/*
 * Runs two steps in a fixed order: the disconnect action first, with its result discarded, then
 * navigation on the given fragment. If the action throws, the navigation never happens.
 */
package runnable

import com.dradanor.orunningplus.function.main.settings.SettingsFragment

/**
 * The deferred end of an unbind: runs the disconnect action, then takes the settings tab to the
 * welcome screen, as the undelayed path does. The number the caller passes is kept but picks
 * nothing.
 */
class DelayedRunnable(
    private val kind: Int,
    private val onDisconnect: () -> Any?,
    private val fragment: SettingsFragment
) : Runnable {
    override fun run() {
        onDisconnect()
        fragment.navigateToWelcome()
    }
}
