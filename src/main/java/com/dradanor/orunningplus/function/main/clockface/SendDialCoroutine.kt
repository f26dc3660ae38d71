/*
 * Sends the custom dial image chosen in CustomClockFaceActivity to the watch through whichever
 * device manager is current. run reads the selected image path and dial type from the activity,
 * then hands them to the matching manager's own send call. Some branches only start the work (a
 * launched coroutine, a callback-based query), so a successful return here does not mean the dial
 * reached the watch. Exceptions thrown while starting the send are turned into a failed
 * DIAL_SEND_END event.
 */
package com.dradanor.orunningplus.function.main.clockface

import app.callback.CallbackDispatcher
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.manager.ZhDeviceManager as BleDeviceManager
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.CrpBleDevice
import com.dradanor.orunningplus.manager.DialSendCoroutine
import com.dradanor.orunningplus.manager.MelriTecManager
import com.dradanor.orunningplus.manager.SportDfuAdapter
import com.dradanor.orunningplus.manager.VeepooManager
import com.dradanor.orunningplus.utils.LogTags
import app.ui.click.ErrorLogger
import event.EventMessage
import kotlinx.coroutines.GlobalScope as w0_2
import launcher.CoroutineLauncher
import logging.DebugLogger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SendDialCoroutine(private val activity: CustomClockFaceActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation is ignored, so this constructor builds the same object as the primary one.
     */
    constructor(activity: CustomClockFaceActivity, completion: Continuation<*>?) : this(activity)

    /**
     * run is not a suspend function, so invoking the lambda does all of its work synchronously
     * before returning.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        // currentManager below is read from the receiver returned by v0_2.h().
        with(v0_2.h()) {
            val selectedImagePath = activity.selectedImagePath
            val dialType = activity.dialType
            LogTags.TAG
            DebugLogger.logDebug("snedDial  $selectedImagePath")
            try {
                // each kind of device manager sends the custom dial its own way
                val mCurrentManager = currentManager
                // The branches are tested in order and the first type that matches wins; a manager
                // matching none of them sends nothing and posts no event.
                if (mCurrentManager is BluetoothDeviceSyncManager) {
                    // Only this branch passes dialType; every other branch sends the image path
                    // alone.
                    mCurrentManager.buildDialFile(dialType, selectedImagePath)

                } else if (mCurrentManager is MelriTecManager) {
                    val deviceInfo = mCurrentManager.deviceInfo
                    // Without device info the send is skipped silently, with no end event posted.
                    if (deviceInfo != null) {
                        // The send runs in GlobalScope, so it outlives this call, and its
                        // exceptions never reach the catch below.
                        CoroutineLauncher.launch(
                            w0_2,
                            null,
                            DialSendCoroutine(mCurrentManager, deviceInfo, selectedImagePath, null),
                            3
                        )
                    }
                } else if (mCurrentManager is SportDfuAdapter) {
                    mCurrentManager.pushClockDialBackground(selectedImagePath)
                } else if (mCurrentManager is CrpBleDevice) {
                    // A disconnected CRP device is skipped silently; when connected, the image
                    // path travels on inside the dispatcher given to the layout query.
                    if (mCurrentManager.isConnected()) {
                        mCurrentManager.connection?.queryWatchFaceLayout(
                            CallbackDispatcher(
                                25,
                                mCurrentManager,
                                selectedImagePath
                            )
                        )
                    }
                } else if (mCurrentManager is VeepooManager) {
                    mCurrentManager.snedLocalDial(selectedImagePath)
                } else if (mCurrentManager is BleDeviceManager) {
                    mCurrentManager.sendWatchFace(selectedImagePath)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    EventMessage(
                        "DIAL_SEND_END",
                        false
                    )
                )
                LogTags.TAG
                ErrorLogger.logError("自定义表盘发送失败  ", e)
            }
        }
    }
}
