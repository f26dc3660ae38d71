/*
 * One process-wide concurrent map, keyed by address with untyped values, that any thread may read
 * or write.
 */
package session

import java.util.concurrent.ConcurrentHashMap

/**
 * The open device sessions, by device address. It is also the session config (factory name) that
 * operations and AliAgentManager are handed.
 */
object DeviceSession : SessionConfig() {
    @JvmField
    val sessions = ConcurrentHashMap<String, Any>()
}
