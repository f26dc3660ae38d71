/*
 * A compile-time constant, inlined at each use, whose value is its own name.
 */
package command

/**
 * The event the Bluetooth service takes device commands by; the event's data names the command
 * (QUERY_BATTERY, DEVICE_RESET, SWITCH_HOUR_TYPE, TODAY_QUERY, FIND_DEVICE).
 */
object DeviceCommand {
    const val DEVICE_COMMAND = "DEVICE_COMMAND"
}
