/*
 * A scan callback that keeps owner, mac and kind but reads none of them; onDeviceFound ignores
 * every device it is given.
 */
package callback

import scancontrol.ScanController
import scanmodel.ScannedDevice

/**
 * What RunnableTask's reconnect step (kind 14) hands the scan: [mac] is the watch it looks for,
 * [kind] the step. Nothing is connected here.
 */
class ScanResultHandler(
    private val owner: Any,
    private val mac: String,
    private val kind: Int,
) : ScanController.Callback {

    override fun onDeviceFound(device: ScannedDevice) {
    }
}
