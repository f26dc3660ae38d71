/*
 * A single callback that receives the tapped row's item text.
 */
package of

/**
 * Told which permission row of the diagnostics list was tapped.
 */
interface DiagnosticsSettingHolder {
    fun onItemClick(item: String)
}
