package ota

/**
 * The PixArt upgrade state under the name the upgrade steps import it by.
 */
typealias OtaFlags = ble.IPCConstant
