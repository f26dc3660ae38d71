/*
 * Process-wide link state shared through static accessors. state starts at 0 and changes only
 * through setState, while isConnecting is a plain field that any caller may change.
 */
package app.dispatch3

/**
 * The watch link's state: [isConnecting] is set when a GATT connection is started, [getState] is the
 * link state the reconnect steps read (10 connected), set by blemanager.DeviceLinkManager.
 */
object BleConnectionState {
    @JvmField
    var isConnecting: Boolean = false

    private var state: Int = 0

    @JvmStatic
    fun getState(): Int = state

    @JvmStatic
    fun setState(state: Int) {
        this.state = state
    }
}
