/*
 * Every field is read once, when the object is first used. Most are copied from constants on each
 * SDK's client class, gathering them in one place for the scan parser to compare against. The
 * types are nullable, so a comparison must allow for a null entry.
 */
package profile

import app.bluetooth2.FundoUuids
import com.crrepa.ble.CRPBleClient
import com.manridy.sdk_mrd2019.Manridy
import com.polidea.rxandroidble3.RxBleClient
import com.veepoo.protocol.VPOperateManager
import com.zhapp.ble.ControlBleTools
import java.util.UUID
import watchble.BleClient

/**
 * The advertised service UUIDs that tell the watch brands apart when a scan result is parsed
 * (DeviceConnectManager.parseScanResult). The app's code names the MelriTec (Fc) service
 * (FcConnector), the Fundo one (FundoUuids) and the PixArt upgrade service FF00 that FunDoManager
 * updates a Fundo watch over; the others are those that each brand's stand-in watch advertises.
 */
object DeviceUuids {
    /**
     * A fixed 128-bit value held here directly instead of being taken from an SDK class.
     */
    @JvmField
    val MELRITEC_SERVICE_UUID: UUID? = UUID.fromString("000001ff-3c17-d293-8e48-14fe2e4da212")

    @JvmField
    val VEEPOO_SERVICE_UUID: UUID? = VPOperateManager.SERVICE_UUID

    @JvmField
    val ZH_SERVICE_UUID: UUID? = ControlBleTools.SERVICE_UUID

    @JvmField
    val YC_SERVICE_UUID: UUID? = BleClient.SERVICE_UUID

    @JvmField
    val MRD_SERVICE_UUID: UUID? = Manridy.SERVICE_UUID

    @JvmField
    val FUNDO_SERVICE_UUID: UUID? = FundoUuids.SERVICE

    /**
     * The 16-bit value FF00 placed inside the Bluetooth base UUID, which is the form a short
     * service id takes once expanded to 128 bits.
     */
    @JvmField
    val FUNDO_DFU_SERVICE_UUID: UUID? = UUID.fromString("0000ff00-0000-1000-8000-00805f9b34fb")

    @JvmField
    val OPLAYER_SERVICE_UUID: UUID? = RxBleClient.OPLAYER_SERVICE_UUID

    @JvmField
    val OPLAYER_EXTRA_SERVICE_UUID: UUID? = RxBleClient.OPLAYER_EXTRA_SERVICE_UUID

    @JvmField
    val CRP_SERVICE_UUID: UUID? = CRPBleClient.SERVICE_UUID

    @JvmField
    val POINTER_SERVICE_UUID: UUID? = RxBleClient.POINTER_SERVICE_UUID
}
