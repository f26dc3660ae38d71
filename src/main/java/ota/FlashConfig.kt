/*
 * One process-wide singleton whose fields start empty, zero, false or null. Every value must be
 * set before an upgrade starts, and any later write changes what the next step reads.
 */
package ota

/**
 * The settings and image of a PixArt firmware upgrade, set by FunDoManager before it connects the
 * watch: the OTA service and characteristic, packet size, connection interval and latency, whether
 * to verify, and the image with its version.
 */
object FlashConfig {
    @JvmField var serviceUuid: String = ""
    @JvmField var characteristicUuid: String = ""
    @JvmField var packetSize: Int = 0
    @JvmField var intervalMin: Int = 0
    @JvmField var intervalMax: Int = 0
    @JvmField var latency: Int = 0
    @JvmField var verifyEnabled: Boolean = false
    @JvmField var firmwareVersion: String? = null
    /**
     * Null until an image is set; nothing here checks its size or matches it against
     * firmwareVersion.
     */
    @JvmField var firmwareData: ByteArray? = null
}
