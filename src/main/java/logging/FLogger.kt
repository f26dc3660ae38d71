/*
 * Two pass-throughs to AppHelper, with no state of their own. Each call reaches AppHelper anew.
 */
package logging

import app.ble.BleCommandSender
import app.log.AppHelper

/**
 * The contact sync's log and its packet builder: log writes a debug line on the app's tag,
 * commandBuilder is the watch command builder (AppHelper.commandBuilder).
 */
object FLogger {

    @JvmStatic
    fun log(message: String) {
        AppHelper.logDebug(message)
    }

    @JvmStatic
    fun commandBuilder(): BleCommandSender = AppHelper.commandBuilder()
}
