/*
 * A single runnable whose type code picks one of several unrelated actions and casts target to the
 * class that code expects, so a mismatched pair fails with ClassCastException. Codes 0 to 2 update
 * activity UI when a timer, playback or countdown ends. Code 3 disconnects a manager's connector,
 * 4 logs a reference's element, 5 clears an auth operation's device and auto-auth flag, and 6
 * completes an Rx completable. Any other code removes a Bluetooth bond.
 */
package app.task2

import android.bluetooth.BluetoothDevice
import android.view.View
import tasks.ActionTask
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.ecg.EcgReplayActivity
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity
import com.dradanor.orunningplus.manager.MelriTecManager
import app.log.AppHelper
import js.Logger
import js.Logs
import kotlin.jvm.internal.Ref.ObjectRef as z_2
import app.fc.connector.FcConnector
import operations.AuthOperation

class TaskRunnable(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : ActionTask {
    override fun run() {
        when (type) {
            0 -> {
                val activity = target as CameraActivity
                // The overlay is hidden before the timer callback runs.
                activity.mBind.overlayView.visibility = View.GONE
                activity.onTimerComplete()
            }
            1 -> {
                val activity = target as EcgReplayActivity
                AppHelper.logDebug("心电播放完毕")
                // Rewinds to the first sample and shows the button in its not-playing state.
                activity.playIndex = 0
                activity.updatePlayButton(false)
            }
            2 -> {
                val activity = target as GpsSportActivity
                AppHelper.logDebug("doOnComplete: 完成")
                // Swaps the countdown for the sport controls before starting the sport.
                activity.mBind.countdownLayout.container.visibility = View.GONE
                activity.mBind.sportLayout.controlPanel.visibility = View.VISIBLE
                activity.startSport()
            }
            3 -> {
                val manager = target as MelriTecManager
                (manager.connector as FcConnector).disconnect()
            }
            4 -> {
                val typeRef = target as z_2<*>
                androidx.health.connect.client.records.b.t("通知发送  ", typeRef.element)
            }
            5 -> {
                val operation = target as AuthOperation
                operation.deviceId = null
                // Only the flag is changed under the operation's lock; deviceId is cleared outside
                // it.
                synchronized(operation) {
                    if (operation.autoAuth) {
                        operation.autoAuth = false
                    }
                }
            }
            6 -> {
                val emitter = target as io.reactivex.rxjava3.core.CompletableEmitter
                Logs.logger.tag("Fc#OtaManager===")
                Logger.debug()
                emitter.onComplete()
            }
            else -> {
                val device = target as BluetoothDevice
                try {
                    // removeBond is looked up by reflection because it is not public API. Any
                    // failure, including a missing method, only logs the device address.
                    val m = BluetoothDevice::class.java.getMethod("removeBond")
                    m.invoke(device) as Boolean
                } catch (e: Exception) {
                    Logger.warn(device.address)
                }
            }
        }
    }
}
