package devicetype

/**
 * Settings of a device type, held by the application (OSportApplication.configHolderB).
 */
class DeviceSettings
