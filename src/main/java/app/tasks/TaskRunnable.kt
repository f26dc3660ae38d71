/*
 * Runs one deferred action, chosen by the integer type code, against a target object whose class
 * that code implies. run() casts target to that class, so each code must be paired with a matching
 * target, or the cast throws ClassCastException. Most branches are short UI or state updates meant
 * to be posted for later, such as showing a toast, dismissing a dialog or clearing fields. The
 * OPERATION_QUEUE and PROTOCOL_QUEUE branches instead run blocking worker loops until the target's
 * run flag goes false, so those runnables need a thread of their own. Any code without a branch
 * falls to the last case, which posts a RunnableTask through the target's host poster.
 */
package app.tasks

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.valbelia.command.BLEBluetoothManager
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.function.businessCard.WechatBusinessCardActivity
import com.dradanor.orunningplus.function.camera.CameraActivity
import com.dradanor.orunningplus.function.connect.ConnectActivity
import com.dradanor.orunningplus.function.connect.SyncLoadingActivity
import com.dradanor.orunningplus.function.connect.ConnectBluetoothSettingsListener
import com.dradanor.orunningplus.function.contact.ContactActivity
import com.dradanor.orunningplus.function.ecg.EcgReportActivity
import com.dradanor.orunningplus.function.main.MainActivity
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity
import com.dradanor.orunningplus.function.notification.NotifyCheckBoxListener
import com.dradanor.orunningplus.function.notification.NotifyDialogClickListener
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionActivity
import com.dradanor.orunningplus.function.weather.NewWeatherAdapter
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity
import com.dradanor.orunningplus.manager.FunDoManager
import com.dradanor.orunningplus.manager.DeviceConnectManager
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.superbanner.SuperBanner
import com.veepoo.protocol.util.o_2
import concurrency.OperationLock
import com.dradanor.orunningplus.manager.UserDataRepository as DeviceChecker
import app.dispatch3.RunnableTask
import event.RunnableTaskLog
import io.reactivex.rxjava3.core.ObservableEmitter as d1_2
import java.util.Date
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref.BooleanRef as w_2
import app.log.AppHelper
import logging.Logger
import logging.Logs
import org.greenrobot.eventbus.EventBus
import packet.AckParser
import packet.Message
import packet.MessageEvent
import pending.PendingRequest
import plan.BirthdayWheelListener
import posting.DelayedTaskPoster
import posting.TaskClient
import protocol.ProtocolQueue
import queue.Item
import queue.OperationQueue
import com.dradanor.orunningplus.R.string as StringRes
import state.TaskState
import sync.SyncLoadingManager
import codec.HexUtils

/**
 * target is typed Any, and type alone decides how run() casts and uses it; both are fixed at
 * construction, so one instance always performs the same action on the same object.
 */
class TaskRunnable(
    val target: Any,
    val type: Int
) : Runnable {

    /**
     * Each constant from 0 to 25 selects one branch of run(); a code outside this set reaches the
     * else branch.
     */
    companion object {
        const val WECHAT_BUSINESS_CARD_ACTIVITY = 0
        const val CAMERA_ACTIVITY = 1
        const val CONNECT_ACTIVITY = 2
        const val SYNC_LOADING_ACTIVITY = 3
        const val CONTACT_ACTIVITY = 4
        const val SPORT_DETAILS_ACTIVITY = 5
        const val ECG_REPORT_ACTIVITY = 6
        const val DIAL_CONTAINER_FRAGMENT = 7
        const val DEVICE_DISPLAY_ACTIVITY = 8
        const val NOTIFI_MANAGER_ACTIVITY = 9
        const val INITIALIZE_RUNNING_ACTIVITY = 10
        const val SPORT_PUSH_SEAT_ACTIVITY = 11
        const val MASUAL_DETECTION_ACTIVITY = 12
        const val NEW_WEATHER_ADAPTER = 13
        const val WEATHER_SELECT_ACTIVITY = 14
        const val DEVICE_CONNECT_MANAGER = 15
        const val FUNDO_MANAGER =  16
        const val ECG_INFO_DATA = 17
        const val SERVER_BLE_SERVICE = 18
        const val SUPER_BANNER = 19
        const val INVISIBLE_FRAGMENT_PRESUS = 20
        const val OPERATION_QUEUE = 21
        const val PROTOCOL_QUEUE = 22
        const val PENDING_REQUEST = 23
        const val VEEPOO_UTIL = 24
        const val DELAYED_TASK_POSTER = 25
    }

    /**
     * Each branch does its work on the calling thread and returns nothing; a failed cast or any
     * exception thrown by the target propagates to whoever runs this.
     */
    override fun run() {
        when(type) {
            // The text comes from the application context's resources, so it is looked up the same
            // way whatever state the activity is in.
            WECHAT_BUSINESS_CARD_ACTIVITY ->{
                (target as WechatBusinessCardActivity).showToast(AppGlobals.getContext().resources.getString(StringRes.businesscard_update_complete))
            }
            // INVISIBLE hides the overlay but keeps its layout space, unlike GONE.
            CAMERA_ACTIVITY ->{
                (target as CameraActivity).mBind.overlayView.visibility = View.INVISIBLE
            }
            CONNECT_ACTIVITY ->{
                (target as ConnectActivity).run {
                    // For this device type the success dialog appears at most once:
                    // showConnectedDialog is cleared before the dialog is built, so later runs
                    // skip it until something sets the flag again.
                    if (DeviceChecker.isDeviceType("DEVICE_2503")) {
                        if (!suppressDialog && showConnectedDialog) {
                            showConnectedDialog = false
                            val dialog = getDialog(
                                this,
                                getString(StringRes.device_state_success),
                                getString(StringRes.setting_connect_prompt8)
                            )
                            setDiologColor(dialog)
                            dialog.setOnClickBottomListener_2(ConnectBluetoothSettingsListener(this, dialog)).show()
                        }
                    }else {
                        // Navigation to the sync screen happens only when neither pointer activity
                        // is on top, and v0_2.h().z is handed the current Date first.
                        if (!isPointerFirstActivityTop() && !isPointerActivityTop()) {
                            v0_2.h().z(Date())
                            startTo(SyncLoadingActivity::class.java)
                        }
                    }
                }
            }
            // Uses the same top-activity check as CONNECT_ACTIVITY; SyncLoadingManager is reset
            // before MainActivity is started in a new task.
            SYNC_LOADING_ACTIVITY ->{
                if (!(target as SyncLoadingActivity).run {
                        isPointerFirstActivityTop()
                    } && !(target as SyncLoadingActivity).run {
                        isPointerActivityTop()
                    }) {
                    SyncLoadingManager.getInstance().reset()
                    (target as SyncLoadingActivity).startToNewTask(MainActivity::class.java)
                }
            }
            CONTACT_ACTIVITY ->{
                (target as ContactActivity).showToast(AppGlobals.getContext().resources.getString(StringRes.srl_header_failed))
            }
            // This code is accepted but has no effect.
            SPORT_DETAILS_ACTIVITY ->{
            }
            ECG_REPORT_ACTIVITY ->{
                (target as EcgReportActivity).run {
                    showShare = false
                }
            }
            DIAL_CONTAINER_FRAGMENT ->{
                (target as DialContainerFragment).refreshDialInfo()
            }
            // The safe call makes this a no-op when no progress dialog exists.
            DEVICE_DISPLAY_ACTIVITY ->{
                (target as DeviceDisplayActivity).progressDialog?.dismiss()
            }
            NOTIFI_MANAGER_ACTIVITY ->{
                val activity = target as NotifiManagerActivity
                // The reminder is shown only while the preference is false, and a missing
                // preference counts as false, so it appears until something stores true.
                if (!PreferenceStore.getBoolean("NOTIFICATION_CHANGE_X", false)) {
                    val dialog = CommonDialog(activity, false, true).setTitle(ResourceUtils.getString(StringRes.reminder)).setMessage(ResourceUtils.getString(StringRes.notification_x_tip)).setSingle(true).setPositiveText(ResourceUtils.getString(StringRes.ok))
                    dialog.setCheckBoxText(ResourceUtils.getString(StringRes.do_not_remind))
                    activity.setDiologColor(dialog)
                    // A null or empty navTextColor falls back to white for both the button and the
                    // checkbox text; any other value goes to Color.parseColor, which throws
                    // IllegalArgumentException if it is not a valid color string.
                    if (activity.getThemeColor()?.navTextColor != null) {
                        val positiveColor = activity.getThemeColor()?.navTextColor
                        dialog.setPositiveTextColor(if (positiveColor != "" && !TextUtils.isEmpty(positiveColor)) Color.parseColor(positiveColor) else Color.WHITE)
                        val checkBoxColor = activity.getThemeColor()?.navTextColor
                        dialog.setCheckBoxTextColor(if (checkBoxColor != "" && !TextUtils.isEmpty(checkBoxColor)) Color.parseColor(checkBoxColor) else Color.WHITE)
                    }
                    // One BooleanRef is shared by the checkbox listener and the button listener,
                    // so a checkbox change is visible to the click handler through its element
                    // field.
                    val buff = w_2()
                    dialog.setOnonCheckBoxListener(NotifyCheckBoxListener(buff))
                    dialog.setOnClickBottomListener(NotifyDialogClickListener(dialog, buff))
                    dialog.show()
                }
            }
            // The loading view is shown and the content hidden before BirthdayWheelListener starts
            // with 0.
            INITIALIZE_RUNNING_ACTIVITY ->{
                (target as InitializeRunningActivity).mBind.loadingView.visibility = View.VISIBLE
                (target as InitializeRunningActivity).mBind.contentView.visibility = View.GONE
                BirthdayWheelListener(target as InitializeRunningActivity, 0).start()
            }
            SPORT_PUSH_SEAT_ACTIVITY ->{
                (target as SportPushSeatActivity).run {
                    progressDialog?.dismiss()
                }
            }
            MASUAL_DETECTION_ACTIVITY ->{
                (target as ManualDetectionActivity).run {
                    // Marks the measurement as failed and resets the progress ring to 0 and 0
                    // percent, so the screen shows the failure instead of a partial reading.
                    showToast(StringRes.measurement_error2)
                    measureFailed = true
                    mBind.statusText.text = AppGlobals.getContext().resources.getString(StringRes.measurement_error2)
                    mBind.progressView.setCenterStr("0")
                    mBind.progressView.setPercent(0f)
                    // Only detectionType 1 gets the heart-rate play image; 4, 5 and every other
                    // value get the blood-glucose image.
                    when (detectionType) {
                        1 -> {
                            mBind.playImage.setImageResource(DrawableIds.level_heartrate_play)
                        }
                        4 -> {
                            mBind.playImage.setImageResource(DrawableIds.level_bloodglucose_play)
                        }
                        5 -> {
                            mBind.playImage.setImageResource(DrawableIds.level_bloodglucose_play)
                        }
                        else -> {
                            mBind.playImage.setImageResource(DrawableIds.level_bloodglucose_play)
                        }
                    }
                }
            }
            NEW_WEATHER_ADAPTER ->{
                (target as NewWeatherAdapter).run {
                    // dialog is lateinit and may not have been created yet
                    val shownDialog = try {
                        dialog
                    } catch (e: UninitializedPropertyAccessException) {
                        null
                    }
                    // dismiss is called only when the dialog exists and is showing.
                    if (shownDialog != null && shownDialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
            WEATHER_SELECT_ACTIVITY ->{
                (target as WeatherSelectActivity).run {
                    if (dialog.isShowing) {
                        dialog.dismiss()
                    }
                }
            }
            DEVICE_CONNECT_MANAGER ->{
                (target as DeviceConnectManager).run{
                    // Only clears the waiting flag; nothing else in the manager changes here.
                    isWaiting = false
                }
            }
            FUNDO_MANAGER ->{
                (target as FunDoManager).run {
                    AppHelper.log("发送绑定指令............")
                    val strDevMac = androidx.health.connect.client.records.b.h()
                    // The bind command is sent only while connected; when disconnected nothing is
                    // sent and this branch does not retry.
                    if (isConnected()) {
                        // An empty result from b.h() is replaced by the fixed "FF:FF:FF:FF:FF:FF"
                        // string; the first argument is always the stored DEVICE_MAC converted to
                        // bytes, with the preference default used when it is unset.
                        if (strDevMac != "") {
                            sendData(BLEBluetoothManager.BLE_COMMAND_a2d_setBindDevice_pack(HexUtils.hexToBytes(PreferenceStore.getString("DEVICE_MAC", "000000000000")), strDevMac))
                        } else {
                            sendData(BLEBluetoothManager.BLE_COMMAND_a2d_setBindDevice_pack(HexUtils.hexToBytes(PreferenceStore.getString("DEVICE_MAC", "000000000000")), "FF:FF:FF:FF:FF:FF"))
                        }
                    }
                }
            }
            ECG_INFO_DATA ->{
                // target must be an IntArray; it is posted on the default EventBus wrapped in
                // RunnableTaskLog with the "ECG_INFO_DATA" tag.
                EventBus.getDefault().post(RunnableTaskLog("ECG_INFO_DATA", target as IntArray))
            }
            SERVER_BLE_SERVICE ->{
                (target as BleService).getBleHelper().enableNotifications(true)
            }
            SUPER_BANNER ->{
                (target as SuperBanner).apply {
                    executeDelayedTask()
                }
            }
            INVISIBLE_FRAGMENT_PRESUS ->{
                (target as Function0<Unit>).apply {
                    invoke()
                }
            }
            OPERATION_QUEUE ->{
                (target as OperationQueue).apply {
                    // take() blocks until an item exists, and PriorityBlockingQueue hands items
                    // out in priority order. The loop then waits on the OperationLock, so the next
                    // item is taken only after the current operation releases it, which keeps
                    // operations one at a time. timeConsuming runs from just after take to
                    // release, e.g. 1500 ms when the release comes 1.5 s later.
                    while (shouldRun) {
                        try {
                            val item = (queue.q as PriorityBlockingQueue<Item>).take()
                            val operation = item.operation
                            val beginTime = System.currentTimeMillis()
                            Logs.tree.tag("Fc#Operation")
                            Logger.logStart(
                                operation.javaClass.simpleName,
                                System.identityHashCode(
                                    operation
                                )
                            )
                            Logs.tree.tag("Fc#Operation")
                            Logger.logRunning(
                                operation.javaClass.simpleName,
                                System.identityHashCode(
                                    operation
                                )
                            )
                            val semaphore = OperationLock()
                            item.run(semaphore, scheduler)
                            semaphore.await()
                            val endTime = System.currentTimeMillis()
                            val timeConsuming =
                                endTime - beginTime
                            Logs.tree.tag("Fc#Operation")
                            Logger.logFinished(
                                operation.javaClass.simpleName,
                                System.identityHashCode(
                                    operation
                                ), timeConsuming
                            )
                        } catch (e: InterruptedException) {
                            // An interrupt ends the loop only when shouldRun, read under this
                            // object's monitor, is already false; otherwise it is logged and the
                            // loop waits for the next item.
                            val stopped = synchronized(this) {
                                !shouldRun
                            }
                            if (stopped) break
                            Logs.tree.tag("Fc#OperationQueue")
                            Logger.logInterrupted()
                        }
                    }
                    // Fail every operation still waiting in the queue
                    synchronized(this) {
                        // The queue is drained with poll while holding the monitor. Each leftover
                        // item whose emitter is non-null receives onError with
                        // disconnectionException, so its subscriber gets an error; items with a
                        // null emitter are dropped silently.
                        while (!(queue.q as PriorityBlockingQueue<Item>).isEmpty()) {
                            val item = (queue.q as PriorityBlockingQueue<Item>).poll()
                            if (item != null) {
                                val callback = item.emitter
                                if (callback != null) {
                                    (callback as d1_2<*>).onError(disconnectionException)
                                }
                            }
                        }
                    }

                    Logs.tree.tag("Fc#OperationQueue")
                    Logger.logTerminated(identifier)
                }
            }
            PROTOCOL_QUEUE ->{
                (target as ProtocolQueue).apply {
                    // While a packet is being received the wait is capped at 10000 ms; otherwise
                    // take() blocks with no limit. On timeout the receiving flag is cleared under
                    // the lock, a failure response is sent for receiver.sequence, and the loop
                    // starts over.
                    while (isRunning) {
                        val receiving = lock.withLock { receiver.isReceiving }
                        var data: ByteArray? = null
                        try {
                            if (!receiving) {
                                data = incoming.take()
                            } else {
                                data = incoming.poll(10000L, TimeUnit.MILLISECONDS)
                                if (data == null) {
                                    // No further packet arrived in time: drop the partial packet and report failure
                                    Logs.tree.tag("Fc#ProtocolQueue")
                                    Logger.logWarning()
                                    lock.withLock { receiver.isReceiving = false }
                                    respond(true, receiver.sequence)
                                    continue
                                }
                            }
                        } catch (e: InterruptedException) {
                            // After an interrupt data stays null, so nothing is processed and the
                            // loop rechecks isRunning.
                            Logs.tree.tag("Fc#ProtocolQueue")
                            Logger.logInterrupted()
                        }
                        // Null or empty data is ignored. The lock is held across ACK matching and
                        // receiver updates so they do not interleave with threads that set
                        // awaitingAck and expectedSequence or wait on ackCondition.
                        if (data != null && data.isNotEmpty()) {
                            lock.lock()
                            try {
                                val ack = AckParser.parse(data)
                                if (ack != null) {
                                    // An ACK wakes waiters only when one is expected and its
                                    // sequence matches. For example, with expectedSequence 5 and
                                    // an ACK for 5 carrying success false, ackFailed becomes true
                                    // and signalAll wakes the waiter. An ACK for 6 is only logged,
                                    // so the waiter stays blocked.
                                    if (awaitingAck) {
                                        if (expectedSequence.get() == ack.sequence) {
                                            ackFailed = !ack.success
                                            ackCondition.signalAll()
                                        } else {
                                            Logs.tree.tag("Fc#ProtocolQueue")
                                            Logger.logMismatch(expectedSequence.get(), ack.sequence)
                                        }
                                    } else {
                                        Logs.tree.tag("Fc#ProtocolQueue")
                                        Logger.logWarning()
                                    }
                                } else {
                                    // 1: packet complete, 2: packet rejected
                                    when (receiver.append(data)) {
                                        1 -> {
                                            val payload = receiver.takeData()
                                            // The success response is sent before the payload is
                                            // parsed, so the acknowledgement does not depend on
                                            // parsing. Each parsed item becomes its own
                                            // MessageEvent carrying the message type, and a
                                            // payload that parses to null emits nothing.
                                            respond(false, receiver.sequence)
                                            if (payload != null && payload.isNotEmpty()) {
                                                val message = Message.parse(payload)
                                                if (message != null) {
                                                    for (item in message.items) {
                                                        messageSubject.onNext(MessageEvent(message.type, item.key, item.value))
                                                    }
                                                }
                                            }
                                        }
                                        2 -> {
                                            respond(true, receiver.sequence)
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // Any exception while parsing or dispatching is only logged; the
                                // finally block still releases the lock and the loop carries on
                                // with the next data.
                                Logs.tree.tag("Fc#ProtocolQueue")
                                Logger.logError()
                            } finally {
                                lock.unlock()
                            }
                        }
                    }
                    Logs.tree.tag("Fc#ProtocolQueue")
                    Logger.logTerminated(identifier)
                }
            }
            PENDING_REQUEST ->{
                (target as PendingRequest).run {
                    // Drops both references held by the pending request.
                    request = null
                    callback = null
                }
            }
            VEEPOO_UTIL ->{
                o_2.a(target as o_2)
            }
            DELAYED_TASK_POSTER ->{
                (target as DelayedTaskPoster).run {
                    // A pending handle is cancelled only when it is neither done nor already
                    // cancelled. Its state is marked cancelled before cancel(false), which does
                    // not interrupt a run already in progress. pendingTask is cleared in every
                    // case, even when there was no handle.
                    val handle = pendingHandle
                    if (handle != null) {
                        val state = handle.state as TaskState
                        if (!state.isDone && !state.isCancelled) {
                            state.isCancelled = true
                            (handle.future as ScheduledFuture<*>).cancel(false)
                        }
                    }
                    pendingTask = null
                }
            }
            else ->{
                // Wraps the target's host in a RunnableTask with code 25 and hands it to the
                // host's poster, which must be a DelayedTaskPoster or the cast throws.
                val host = (target as TaskClient).host
                val poster = host.poster
                val task = RunnableTask(host, 25)
                (poster as DelayedTaskPoster).post(task)
            }
        }
    }
}
