package constant

/**
 * Event types posted to the BLE service.
 */
object EventConstants {
    /**
     * A device command for the service ("DEVICE_COMMAND"); the data names the command, e.g.
     * "SWITCH_HOUR_TYPE".
     */
    const val REFRESH_SETTING = "DEVICE_COMMAND"
}
