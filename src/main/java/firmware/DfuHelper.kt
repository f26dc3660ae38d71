/*
 * Holds one GattDfuAdapter for the context, plus the path and config of the pending update, which
 * the steps fill in order: connectDevice, then loadImageFile stores the path, prepareUpgrade
 * builds a fresh DfuConfig from deviceInfo, and startUpgrade hands both to the adapter.
 */
package firmware

import android.content.Context
import com.realsil.sdk.dfu.model.DfuConfig
import com.realsil.sdk.dfu.model.OtaDeviceInfo
import com.realsil.sdk.dfu.utils.GattDfuAdapter

/**
 * One Realsil firmware update: controller.execute(callback) starts it, and the callback (DfuCallback)
 * connects the device, then loads, prepares and starts the image.
 */
class DfuHelper(val context: Context) {

    @JvmField
    val adapter = GattDfuAdapter(context)

    // The device the update goes to, read once it is prepared.
    @JvmField
    var deviceInfo: OtaDeviceInfo? = null

    private var imagePath: String? = null
    private var config: DfuConfig? = null

    val controller: GattDfuAdapter
        get() = adapter

    fun connectDevice(address: String) {
        adapter.connectDevice(address)
    }

    fun loadImageFile(context: Context, filePath: String) {
        imagePath = filePath
    }

    fun prepareUpgrade() {
        config = DfuConfig().apply {
            // deviceInfo has to be set before this; otherwise null is stored.
            b = deviceInfo?.address
        }
    }

    fun startUpgrade() {
        // Does nothing until prepareUpgrade has made a config.
        config?.let { adapter.startOtaProcedure(it, imagePath) }
    }
}
