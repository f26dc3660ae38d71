/*
 * DownloadCallback implements DownloadListener and routes every callback by the integer kind to
 * one target: a suspended coroutine continuation (0), a firmware update activity (1), a clock face
 * fragment (2), a massive dial fragment (3), or a sport push activity (any other value). Errors
 * resume the continuation with the exception, or dismiss progress dialogs and post events.
 * Progress callbacks drop pending timeout subscriptions. Completion takes the first file in the
 * directory named by payload and hands it to that target's send flow. Kind, payload type and
 * target type must agree, or the unchecked casts throw.
 */
package com.dradanor.orunningplus.melriTec

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import app.ble.BleCommandSender
import transfer.BleTransferManager
import org.greenrobot.eventbus.EventBus as EventDispatcher
import com.bumptech.glide.db
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.firmware.FirmwarePathSaver
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.firmware.PrepareFirmwareCoroutine
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragment
import com.dradanor.orunningplus.function.main.clockface.DialFileCoroutine
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFileCoroutine
import com.dradanor.orunningplus.function.main.clockface.MassiveDialFragment
import com.dradanor.orunningplus.function.sportPush.pushFirstFile
import com.dradanor.orunningplus.function.sportPush.SportPushActivity
import com.dradanor.orunningplus.function.sportPush.SportPushUiTask
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.manager.PrefsSetter
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.DownloadListener
import com.dradanor.orunningplus.utils.PreferenceStore
import app.dispatch.StringUtils
import event.EventMessage
import files.FileUtils
import app.log.AppHelper
import app.log.ToastUtils
import java.io.ByteArrayInputStream
import java.io.File
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import com.dradanor.orunningplus.R.string as StringRes

/**
 * Download listener shared by several screens; [kind] selects how [target] handles the callbacks.
 */
class DownloadCallback : DownloadListener {

    /**
     * Selects the branch in every callback: 0 continuation, 1 firmware, 2 clock face, 3 massive
     * dial, anything else sport push.
     */
    val kind: Int
    /**
     * Read as a String directory path for kinds 0 to 3, and as a Ref.ObjectRef whose element is
     * the path for the sport push branch.
     */
    val payload: Serializable?
    val target: Any?

    constructor(kind: Int, payload: String?, target: Any?) {
        // String payload form, matching the String casts in kinds 0 to 3.
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Takes any Serializable, with the argument order reversed; the sport push branch needs this
     * form because its payload is a Ref.ObjectRef rather than a String.
     */
    constructor(target: Any?, payload: Serializable?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /** Dismisses a progress dialog that may not have been created yet. */
    private inline fun dismissIfShowing(read: () -> Dialog?) {
        // A lateinit dialog that was never assigned throws UninitializedPropertyAccessException on
        // read; that case is mapped to null so nothing is dismissed.
        val dialog = try {
            read()
        } catch (e: UninitializedPropertyAccessException) {
            null
        }
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }

    override fun onError(errors: String?, e: Exception) {
        when (kind) {
            // Resuming with failure makes the suspended caller see e thrown at its suspension
            // point.
            0 -> {
                AppHelper.logDebug("MelriTec 下载表盘 失败 $e" + "+$errors")
                (target as Continuation<String>)
                    .resumeWith(Result.failure(e))
            }
            1 -> {
                AppHelper.logDebug("文件下载错误：$e $errors")
                (target as FirmwareUpdateActivity).apply {
                    // Stops the activity timeout, then dismisses the dialog, shows network_error
                    // and posts firmware_request_timed_out on the default bus.
                    cancelTimeout()
                    // Reads dialog directly, unlike kinds 2 and 3, so it must already be
                    // initialised here.
                    if (dialog.isShowing) dialog.dismiss()
                    ToastUtils.showToast(this, OSportApplication.getContext().resources.getString(
                        StringRes.network_error))
                    StringUtils.postEvent("firmware_request_timed_out", EventDispatcher.getDefault())
                }
            }
            2 -> {
                AppHelper.logErrorTag(e, "文件下载错误 $errors")
                val t = target as ClockFaceFragment
                dismissIfShowing { t.customProgressDialog }
                // The false value tells subscribers that the dial send ended without success.
                EventDispatcher.getDefault().post(EventMessage("DIAL_SEND_END", false))
            }
            3 -> {
                AppHelper.logErrorTag(e, "文件下载错误 $errors")
                val t = target as MassiveDialFragment
                dismissIfShowing { t.customProgressDialog }
                EventDispatcher.getDefault().post(EventMessage("DIAL_SEND_END", false))
            }
            else -> {   // SportPushActivity
                AppHelper.logErrorTag(e, "文件下载错误 $errors")
                target as SportPushActivity
                // Hands the error to SportPushUiTask with code 1 on the main thread.
                target.runOnUiThread(SportPushUiTask(target, 1))
            }
        }
    }

    override fun onProgress(progress: Int) {
        when (kind) {
            0 -> AppHelper.logDebug("MelriTec 下载表盘 进度 = $progress")
            // Each progress report cancels the timeout again and republishes the value as
            // FIRMWARE_DOWNLOAD_PROGRESS.
            1 -> {
                (target as FirmwareUpdateActivity).cancelTimeout()
                EventDispatcher.getDefault().post(EventMessage("FIRMWARE_DOWNLOAD_PROGRESS", progress))
            }
            2 -> {
                (target as ClockFaceFragment).apply {
                    // The first progress call disposes the subscription and nulls the field, so
                    // later calls skip this block and the log line appears once.
                    timeoutSubscription?.let {
                        it.dispose()
                        timeoutSubscription = null
                        AppHelper.logDebug("取消升级监听 ")
                    }
                    AppHelper.logDebug("表盘文件下载进度 $progress  ")
                }
            }
            3 -> {
                (target as MassiveDialFragment).apply {
                    timeoutSubscription?.let {
                        it.dispose()
                        timeoutSubscription = null
                        AppHelper.logDebug("取消升级监听 ")
                    }
                    AppHelper.logDebug("表盘文件下载进度 $progress  ")
                }
            }
            else -> AppHelper.logDebug("文件下载进度 $progress  ")
        }
    }

    override fun onComplete() {
        when (kind) {
            0 -> {
                // The success value is the payload given at construction, not anything produced by
                // the download.
                AppHelper.logDebug("MelriTec 下载表盘 成功")
                (target as Continuation<String>)
                    .resumeWith(Result.success(payload as String))
            }
            1 -> {
                AppHelper.logDebug("下载成功！！！")
                val localPath = payload as String
                AppHelper.logDebug("下载成功  -》文件路径：$localPath")
                // payload names a directory; listFiles returns null for a missing or non-directory
                // path, and its order is not defined, so "first" is reliable only when the
                // directory holds one file.
                val first = File(localPath).listFiles()?.firstOrNull()
                if (first != null) {
                    AppHelper.logDebug("表盘路径：${first.path}")
                    (target as FirmwareUpdateActivity).apply {
                        // For an unfinished update, the path is stored in preferences only while
                        // kct_device_dfu_state is true, then written to the database synchronously
                        // before PrepareFirmwareCoroutine starts; otherwise onFirmwareDownloaded
                        // takes the path.
                        if (isUnfinished) {
                            if (PreferenceStore.getBoolean("kct_device_dfu_state", false)) {
                                PreferenceStore.putAny(first.path, "kct_device_dfu_file_path")
                            }
                            val model: DeviceInfoModel = UserDataRepository.getSharedInstance().getDeviceInfo()
                            db.writeBlocking(FirmwarePathSaver(model, first))
                            lifecycleScope.launch(block = PrepareFirmwareCoroutine(first))
                        } else {
                            onFirmwareDownloaded(first.path)
                        }
                    }
                }
                (target as FirmwareUpdateActivity).apply {
                    // Runs even when no file was found, so the dialog always closes on completion.
                    if (dialog.isShowing) dialog.dismiss()
                }
            }
            2 -> {
                AppHelper.logDebug("表盘下载完成  $payload")
                (target as ClockFaceFragment).apply {
                    timeoutSubscription?.let {
                        it.dispose()
                        timeoutSubscription = null
                        AppHelper.logDebug(" com 取消升级监听 ")
                    }
                    dismissIfShowing { customProgressDialog }
                    val first = File(payload as String).listFiles()?.firstOrNull()
                    if (first != null) {
                        AppHelper.logDebug("表盘路径：${first.path}")
                        // When the device manager is null or not a BluetoothDeviceSyncManager,
                        // DialFileCoroutine sends the file; otherwise a downDial command carries
                        // selectedIndex and the byte length truncated to Int.
                        if ((DeviceConnectManager.managerLazy.value.deviceManager as? BluetoothDeviceSyncManager) == null) {
                            lifecycleScope.launch(block = DialFileCoroutine(first))
                        } else BleCommandSender.getInstance()
                            .downDial(selectedIndex, first.length().toInt())
                            .also {
                                AppHelper.logDebug("表盘下标：$selectedIndex" + "，文件大小：${first.length().toInt()}")
                            }
                            .apply {
                                BluetoothDeviceSyncManager.getInstance()
                                    .sendCommand(this)
                                // Records the file path in nowFile after the command is sent.
                                nowFile = first.path
                            }
                    }
                }
            }
            3 -> {
                AppHelper.logDebug("表盘下载完成  $payload")
                (target as MassiveDialFragment).apply {
                    timeoutSubscription?.let {
                        it.dispose()
                        timeoutSubscription = null
                        AppHelper.logDebug(" com 取消升级监听 ")
                    }
                    dismissIfShowing { customProgressDialog }
                    val first: File? = File(payload as String).listFiles()?.firstOrNull()
                    if (first != null) {
                        AppHelper.logDebug("表盘路径：${first.path}")
                        // Unlike kind 2, the massive dial path always goes through the coroutine,
                        // whatever device manager is active.
                        lifecycleScope.launch(block = MassiveDialFileCoroutine(first))
                    }
                }
            }
            else -> {
                AppHelper.logDebug("下载完成")
                (target as SportPushActivity).apply {
                    // MelriTec devices take the first file through a coroutine instead of the raw
                    // BLE stream.
                    if (deviceType != "DEVICE_MELRITEC") {
                        (payload as Ref.ObjectRef<*>).element.let { path ->
                            File(path as String).listFiles()?.firstOrNull()?.let {
                                AppHelper.logDebug("推送运动bin文件路径：${it.path}")
                                val bytes = FileUtils.readBytes(it.path)
                                if (bytes != null) {
                                    // Only device code "100" gets the stream; for other codes the
                                    // bytes are read and nothing is sent.
                                    if (UserDataRepository.getSharedInstance().getDeviceInfo().getDeviceCode() == "100") {
                                        // Prefix the file with the 53-byte header expected by the device
                                        val header = BleTransferManager.getInstance().buildHeader(bytes, 2)
                                        // Packet = 53-byte header + file bytes; a 1000-byte file
                                        // gives a 1053-byte packet, with the header at offsets 0
                                        // to 52 and the file from offset 53.
                                        val size = bytes.size + 53
                                        val packet = ByteArray(size)
                                        // Copies exactly 53 bytes, so buildHeader must return at
                                        // least that many or arraycopy throws
                                        // IndexOutOfBoundsException.
                                        System.arraycopy(header, 0, packet, 0, 53)
                                        System.arraycopy(bytes, 0, packet, 53, bytes.size)
                                        AppHelper.logDebug("包大小：$size")
                                        val stream = ByteArrayInputStream(packet)
                                        BleTransferManager.getInstance().sendStream(stream)
                                        // The transfer callback is assigned after sendStream has
                                        // already been called.
                                        BleTransferManager.getInstance().callback = PrefsSetter(2)
                                    }
                                }
                            }
                        }
                    } else {
                        (payload as Ref.ObjectRef<*>).element.let { path ->
                            File(path as String).listFiles()?.firstOrNull()?.let {
                                // Launched in the activity lifecycleScope, so the push is
                                // cancelled if the activity is destroyed first.
                                lifecycleScope.launch { pushFirstFile(it) }
                            }
                        }
                    }
                }
            }
        }
    }
}
