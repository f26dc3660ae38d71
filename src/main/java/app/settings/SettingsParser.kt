/*
 * One call turns a JSON reply and a clock into Settings.
 */
package app.settings

import app.time.TimeProvider
import org.json.JSONObject

/**
 * Turns a settings reply into Settings; AppHelper is one.
 */
interface SettingsParser {
    fun parseSettings(timeProvider: TimeProvider, json: JSONObject): Settings
}
