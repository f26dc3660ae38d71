/*
 * Holds the device reset message type and forwards log messages unchanged to Logger.logError.
 */
package event

import logging.Logger

/**
 * EventMessage types of device commands posted to the connection service, and a log line for
 * setup failures of that path.
 */
object EventType {

    /** Type of the "DEVICE_RESET" command message; the service matches it as a device command. */
    const val DEVICE_RESET = "DEVICE_COMMAND"

    /**
     * An alias of DEVICE_RESET; the two compare equal.
     */
    const val RESET = DEVICE_RESET

    @JvmStatic
    fun log(message: Any?) = Logger.logError(message)
}
