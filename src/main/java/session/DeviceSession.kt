package session

import java.util.concurrent.ConcurrentHashMap

/**
 * The open device sessions, by device address.
 */
object DeviceSession {
    @JvmField
    val sessions = ConcurrentHashMap<String, Any>()
}
