package devicetype

/**
 * Configuration of a device type, held by the application (OSportApplication.configHolderA).
 */
class DeviceConfig
