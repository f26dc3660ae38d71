/*
 * Lazily created singleton whose clearSession empties the shared session map at once, removing
 * every device's entry rather than one.
 */
package session

/**
 * Ends the open device sessions (DeviceSession) when the settings tab unbinds the watch and goes
 * back to the welcome screen.
 */
class SessionManager {

    fun clearSession() {
        DeviceSession.sessions.clear()
    }

    companion object {
        @JvmStatic
        val instance: SessionManager by lazy { SessionManager() }
    }
}
