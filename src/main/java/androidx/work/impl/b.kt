/*
 * Runs one reconnect attempt for a stored watch when posted. It logs the address, picks the
 * connect manager and calls the paired-device subscriber's accept at once, passing an empty
 * Disposable instead of a live subscription.
 */
package androidx.work.impl

import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.manager.AppStateHolder
import com.dradanor.orunningplus.manager.ConnectPairedDeviceMainSubscriber
import com.dradanor.orunningplus.manager.DeviceConnectManager
import app.log.AppHelper
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

/**
 * The delayed reconnect that AppStateHolder.reconnect posts: scans for the bound device, and
 * PairedDeviceScanConsumer connects it once its address is seen.
 */
class b(
    private val isCheckSos: Boolean,
    private val holder: AppStateHolder,
    private val device: DeviceInfoModel
) : Runnable {
    override fun run() {
        AppHelper.logDebug("reconnect ${device.bleAddress} isCheckSos $isCheckSos")
        // The holder itself is used when it is a DeviceConnectManager; otherwise the shared
        // instance is.
        val manager = holder as? DeviceConnectManager ?: DeviceConnectManager.instance
        // A new BooleanRef starts as false.
        ConnectPairedDeviceMainSubscriber(manager, device.bleAddress, Ref.BooleanRef()).accept(Disposable.empty())
    }
}
