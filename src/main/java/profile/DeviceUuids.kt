package profile

import java.util.UUID

/**
 * The advertised service UUIDs that tell the watch brands apart when a scan result is parsed
 * (DeviceConnectManager.parseScanResult). Only the MelriTec (Fc) service UUID is in the app's code
 * (FcConnector); the others are not, so they stay null and match no advertised service.
 */
object DeviceUuids {
    @JvmField
    val MELRITEC_SERVICE_UUID: UUID? = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212")

    @JvmField
    val VEEPOO_SERVICE_UUID: UUID? = null

    @JvmField
    val ZH_SERVICE_UUID: UUID? = null

    @JvmField
    val YC_SERVICE_UUID: UUID? = null

    @JvmField
    val MRD_SERVICE_UUID: UUID? = null

    @JvmField
    val FUNDO_SERVICE_UUID: UUID? = null

    @JvmField
    val FUNDO_DFU_SERVICE_UUID: UUID? = null

    @JvmField
    val OPLAYER_SERVICE_UUID: UUID? = null

    @JvmField
    val OPLAYER_EXTRA_SERVICE_UUID: UUID? = null

    @JvmField
    val CRP_SERVICE_UUID: UUID? = null

    @JvmField
    val POINTER_SERVICE_UUID: UUID? = null
}
