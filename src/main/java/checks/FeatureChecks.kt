package checks

/**
 * Firmware feature gates.
 */
object FeatureChecks {

    /**
     * True when the firmware version is below the one that brought the feature.
     */
    @JvmStatic
    fun isUnsupported(currentVersion: Int, minVersion: Int): Boolean = currentVersion < minVersion

    /**
     * True when the watch's version does not report the feature.
     */
    @JvmStatic
    fun isUnsupported(currentVersion: device.DeviceCapabilities, feature: Int): Boolean = !currentVersion.supports(feature)
}
