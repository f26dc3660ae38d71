/*
 * Routes clicks from many unrelated screens through one View.OnClickListener: the integer a picks
 * a branch, and b_3 and c are cast to whatever types that branch expects. Values 0 through 20 each
 * have their own branch, and any other value falls to the weight-record deletion branch at the
 * end. Callers must therefore build each instance with a matching pair of payloads, because a
 * mismatch fails with a ClassCastException on the first click. Several branches share state with
 * their creator through kotlin Ref cells, read at click time, and many branches hand work to
 * storage actions, EventBus sticky events or coroutine tasks rather than doing it inline.
 */
package com.google.android.material.snackbar

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.melritec.ops.AppUtils
import org.greenrobot.eventbus.EventBus as EventDispatcher
import com.bumptech.glide.d
import com.obvelio.fundo.dfu.m0_2
import com.google.firebase.sessions.v0_2
import com.google.gson.Gson
import com.luck.picture.lib.PictureBaseActivity
import com.luck.picture.lib.PictureSelectorActivity
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.QuickReplyModel
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.AgpsData
import com.dradanor.orunningplus.bean.FirmVersionBean
import com.dradanor.orunningplus.databinding.ActivityAgpsBinding
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding
import com.dradanor.orunningplus.databinding.ActivitySettingsQuickReplyEditBinding
import com.dradanor.orunningplus.databinding.ActivityWeightShowAllBinding
import com.dradanor.orunningplus.databinding.FragmentRemindBinding
import com.dradanor.orunningplus.function.about.AboutActivity
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.agps.AGPSActivity
import com.dradanor.orunningplus.function.agps.AgpsTypeThreeTask
import com.dradanor.orunningplus.function.agps.AgpsTypeTwoTask
import com.dradanor.orunningplus.function.ai.AIImageShowActivity
import com.dradanor.orunningplus.function.ai.OpenAIDialActivity
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.function.diagnostics.DiagnosticsActivity
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingAdapter
import com.dradanor.orunningplus.function.dialNewDesign.CustomDialActivity
import com.dradanor.orunningplus.function.ecg.CalibrationActivity
import com.dradanor.orunningplus.function.ecg.CalibrationUserQuery
import com.dradanor.orunningplus.function.ecg.EcgDetailsActivity
import com.dradanor.orunningplus.function.ecg.HrvActivity
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity
import com.dradanor.orunningplus.function.main.remind.RemindAdapter
import com.dradanor.orunningplus.function.main.textRemind.DeleteReminderItemAction
import com.dradanor.orunningplus.function.main.textRemind.TextRemindAdapter
import com.dradanor.orunningplus.function.main.today.ShareFlagResetRunnable
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.today.TodayShareListener
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyCopyLambda
import com.dradanor.orunningplus.function.quickReply.QuickReplyEditActivity
import com.dradanor.orunningplus.function.quickReply.QuickReplyReplaceLambda
import com.dradanor.orunningplus.function.quickReply.QuickReplyUpdateLambda
import com.dradanor.orunningplus.function.settings.HealthActivity
import com.dradanor.orunningplus.function.shield.ShieldActivity
import com.dradanor.orunningplus.function.web.WebViewActivity
import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity
import com.dradanor.orunningplus.function.weight.HealthConnectWeightWriter
import com.dradanor.orunningplus.function.weight.WeightAddActivity
import com.dradanor.orunningplus.function.weight.WeightAllAdapter
import com.dradanor.orunningplus.function.weight.WeightLogWriter
import com.dradanor.orunningplus.function.weight.WeightRecordDeleter
import com.dradanor.orunningplus.function.weight.WeightRecordWriter
import com.dradanor.orunningplus.function.weight.WeightUpdateTransaction
import com.dradanor.orunningplus.manager.AgpsManager
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.manager.ReminderDeleter
import com.dradanor.orunningplus.utils.AppDataSyncHelper
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder
import constants.DownloadDirs
import launcher.CoroutineLauncher
import com.luck.picture.lib.dialog.PictureCustomDialog as PictureDialog
import event.EventMessage
import app.dispatch.StringUtils as EventUtils
import app.log.AppHelper
import io.realm.kotlin.internal.b2_2
import java.io.File
import java.util.Calendar
import kotlin.jvm.internal.Ref
import app.ui.click.ErrorLogger
import org.json.JSONObject
import peldavan.RealmUtils
import res.R as RU
import share.ShareBitmapListener
import sorting.SortOrder
import tools.ActivityUtils

// Shared click listener: [a] selects the handler, [b_3] and [c] carry the values it works on.
class a_2(
    @JvmField val a: Int,
    @JvmField val b_3: Any?,
    @JvmField val c: Any?,
) : View.OnClickListener {

    /**
     * The user-info query object is fetched on every click, whatever branch runs, but only branch
     * 20 and the final else branch pass it on.
     */
    override fun onClick(view: View) {
        val userInfo = RealmTransactions.queryFirstUserInfo
        // c is read once into a local, and each branch casts that local to its own expected type.
        val local = c
        when (a) {
            // The wrapped action runs before the dismiss, so Snackbar callbacks see
            // DISMISS_EVENT_ACTION only after the user's handler has finished.
            0 -> { (local as View.OnClickListener).onClick(view); (b_3 as Snackbar).dispatchDismiss(BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_ACTION) }
            1 -> {
                val activity = b_3 as PictureBaseActivity
                val dialog = local as PictureDialog
                // The dismiss happens only while the activity is still alive; on a finishing
                // activity the dialog is left alone and nothing else happens.
                if (!activity.isFinishing) {
                    dialog.dismiss()
                }
            }
            2 -> {
                val activity = b_3 as PictureSelectorActivity
                val dialog = local as PictureDialog
                // The same finishing guard as branch 1 applies here, but settings are opened and
                // markEntered is called whether or not the dialog was dismissed.
                if (!activity.isFinishing) {
                    dialog.dismiss()
                }
                ActivityUtils.openSettings(activity)
                com.luck.picture.lib.SettingsEntry.markEntered(activity)
            }
            3 -> {
                // The ObjectRef is a shared mutable cell, so element is read when the click
                // happens. Any URL stored after the listener was built is the one used, and a null
                // element becomes a null extra.
                val ref = b_3 as Ref.ObjectRef<*>
                val activity = local as AboutActivity
                AppHelper.logDebug("输出beianUrls￥" + ref.element)
                val intent = Intent(activity, WebViewActivity::class.java)
                intent.putExtra(DownloadDirs.EXTRA_URL, ref.element as String?)
                activity.startActivity(intent)
            }
            4 -> {
                val activity = b_3 as AGPSActivity
                val deviceType = local as String
                // isSending is set below before any work starts, so a second tap during a sync
                // returns here immediately.
                if (activity.isSending) return
                PreferenceStore.putLong(0L, "device_sync_apgs_time")
                activity.isSending = true
                (activity.getMBind() as ActivityAgpsBinding).syncButton.startAnimating()
                // The downloaded JSON is keyed by string ids. A DEVICE_ZH device reads array "6"
                // and every other device type reads array "0". getJSONArray throws JSONException
                // if that key is missing.
                val str = AppDataSyncHelper.getAgpsDownloadData()
                val data = JSONObject(str).run {
                    if (deviceType == "DEVICE_ZH") getJSONArray("6") else getJSONArray("0")
                }
                AppHelper.logDebug("解析后的json -》 $data")
                // The stored agps_type, default 0, must equal an entry's gpsVersion text. For
                // example, type 2 keeps only entries whose gpsVersion is "2", and only the first
                // of those is used. If nothing matches, no data is applied.
                val type = PreferenceStore.getInt("agps_type", 0)
                val agpsData = Gson().fromJson(data.toString(), Array<AgpsData>::class.java)
                val list = agpsData.filter { it.gpsVersion == type.toString() }
                if (list.isNotEmpty()) {
                    val firstData = list.first()
                    // The dispatch on type works like this: type 2 runs AgpsTypeTwoTask in a
                    // coroutine, type 3 runs AgpsTypeThreeTask, and any other value, such as 0, is
                    // applied synchronously through AgpsManager.applyData.
                    if (type != 2) {
                        if (type != 3) {
                            AgpsManager.applyData(firstData)
                        } else {
                            CoroutineLauncher.launch(activity, null, AgpsTypeThreeTask(firstData, null), 3)
                        }
                    } else {
                        CoroutineLauncher.launch(activity, null, AgpsTypeTwoTask(firstData, null), 3)
                    }
                }
            }
            5 -> {
                val activity = b_3 as OpenAIDialActivity
                // Only the file's absolute path crosses to the next screen, as the IMAGE_URL
                // extra.
                val file = local as File
                val intent = Intent(activity, AIImageShowActivity::class.java)
                intent.putExtra("IMAGE_URL", file.absolutePath)
                activity.startActivity(intent)
            }
            6 -> {
                val activity = b_3 as BreastDetectionActivity
                // The calendar supplies the initial selection, while the activity's hours and
                // minutes supply the two column lists.
                val date = local as Calendar
                val title = OSportApplication.getContext().resources.getString(RU.string.plan_reminder_time)
                val currentHours = activity.hours
                val currentMinutes = activity.minutes
                // 11 = HOUR_OF_DAY, 12 = MINUTE
                val selectedTimeHours = date.get(11)
                val selectedTimeMinutes = date.get(12)
                val hourText = activity.getString(RU.string.time_unit_h)
                val minuteText = activity.getString(RU.string.minuteshort)
                activity.getString(RU.string.time_unit_h)
                activity.getString(RU.string.minuteshort)
                val picker = OptionsPickerBuilder(
                    activity,
                    androidx.transition.a_2(currentHours, currentMinutes, 10, activity),
                ).setTitleColor(activity.dateTextColor).setSubmitColor(activity.getIconColor())
                    .setCancelColor(activity.getIconColor()).setTitleText(title)
                    .setSubmitText(activity.getString(RU.string.ok))
                    .setCancelText(activity.getString(RU.string.button_cancel))
                    .setSelectOptions(selectedTimeHours, selectedTimeMinutes).setLabels(hourText, minuteText, null)
                    .isCenterLabel(true).setTextColorCenter(activity.getIconColor())
                    .setDecorView(activity.window.decorView.findViewById<ViewGroup>(android.R.id.content))
                    .setTitleBgColor(activity.primaryColor).setBgColor(activity.primaryColor).build<String>()
                // setNPicker fills the two columns with independent lists, and the null third
                // argument leaves a third column empty.
                picker.setNPicker(currentHours, currentMinutes, null)
                picker.show()
            }
            7 -> {
                val activity = b_3 as DiagnosticsActivity
                // The activity is started first and the firmware bean is posted as a sticky event
                // afterwards. A sticky EventBus event is kept after posting, so
                // FirmwareUpdateActivity can still receive it when it registers later. This screen
                // then finishes.
                activity.startTo(FirmwareUpdateActivity::class.java)
                EventDispatcher.getDefault().postSticky(EventMessage("FIRMWARE_NEW_VERSION_AVAILABLE_DATA", (local as EventMessage).data as FirmVersionBean))
                activity.finish()
            }
            8 -> {
                val adapter = b_3 as DiagnosticsSettingAdapter
                val permission = local as String
                // If the adapter's holder is null or not a DiagnosticsSettingItemClick, the click
                // is ignored.
                val holder = adapter.diagnosticsSettingHolder as? com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingItemClick ?: return
                val activity = holder.activity
                // Order matters in this match. Bluetooth must match exactly, while the other
                // checks are case-sensitive substring tests. For example,
                // "android.permission.BLUETOOTH_CONNECT" matches none of the conditions and
                // reaches else, which requests that exact permission.
                when {
                    permission == "android.permission.BLUETOOTH" -> activity.openBT()
                    permission.contains("android.permission.ACCESS_NOTIFICATION_POLICY", false) -> activity.showNotificationDialog()
                    permission.contains("android.permission-group.LOCATION", false) -> activity.showLocationDialog()
                    permission.contains("android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", false) -> activity.gotoSettingIgnoringBatteryOptimizations()
                    permission.contains("android.permission.READ_CALENDAR", false) -> {
                        AppHelper.logDebug("输出读日历")
                        activity.checkPermission(arrayOf("android.permission.READ_CALENDAR"))
                    }
                    permission.contains("android.permission.WRITE_CALENDAR", false) -> activity.checkPermission(arrayOf("android.permission.WRITE_CALENDAR"))
                    permission.contains("android.permission.READ_MEDIA_IMAGES", false) -> {
                        // Below API 33 this tap does nothing, since READ_MEDIA_IMAGES and
                        // POST_NOTIFICATIONS are runtime permissions only from Android 13.
                        if (Build.VERSION.SDK_INT >= 33) activity.checkPermission(arrayOf("android.permission.READ_MEDIA_IMAGES"))
                    }
                    permission.contains("android.permission.POST_NOTIFICATIONS", false) -> {
                        if (Build.VERSION.SDK_INT >= 33) activity.checkPermission(arrayOf("android.permission.POST_NOTIFICATIONS"))
                    }
                    // A tap on any one of the three SMS permissions requests all three together in
                    // a single call.
                    permission.contains("android.permission.READ_SMS", false) || permission.contains("android.permission.RECEIVE_SMS", false) || permission.contains("android.permission.SEND_SMS", false) -> {
                        activity.checkPermission(arrayOf("android.permission.READ_SMS", "android.permission.SEND_SMS", "android.permission.RECEIVE_SMS"))
                    }
                    else -> activity.checkPermission(arrayOf(permission))
                }
            }
            9 -> {
                val activity = b_3 as CustomDialActivity
                val dialog = local as CommonDialog
                // The activity's colors are applied to the dialog before it is shown, so it opens
                // already styled.
                activity.setDiologColor(dialog)
                dialog.show()
            }
            10 -> {
                val dialog = b_3 as AlertDialog
                val activity = local as CalibrationActivity
                // The dialog is dismissed before the lookup and the device sync, so it closes even
                // if later steps fail.
                dialog.dismiss()
                AppHelper.logDebug("sbp ${activity.sbp} dbp${activity.dbp}")
                AppHelper.logDebug("user ${activity.user} ")
                val localUser = (d.s as b2_2).o(CalibrationUserQuery(activity)) as UserInfoModel?
                if (localUser != null) {
                    AppHelper.getDeviceManager().syncUserInfo(localUser, true)
                }
                activity.onCalibrationSaved()
            }
            11 -> {
                val activity = b_3 as EcgDetailsActivity
                val details = local as ECGModel
                // As in branch 7, the activity is started before the sticky post, and the
                // stickiness lets HrvActivity pick up the ECG model once it registers.
                activity.startTo(HrvActivity::class.java)
                EventDispatcher.getDefault().postSticky(EventMessage("ECG_DETAIL_DATA", details))
            }
            12 -> {
                val deviceInfo = b_3 as DeviceInfoModel
                val activity = local as HealthSettingsActivity
                // DEVICE_YC devices go to the reminder screen with RemindType 14 even when no
                // device is connected. Every other device type needs a live connection to open
                // HealthActivity; otherwise the user only sees a toast.
                if (deviceInfo.deviceType == "DEVICE_YC") {
                    val intent = Intent(activity, ReminderSetActivity::class.java)
                    intent.putExtra("RemindType", 14)
                    activity.startActivity(intent)
                    return
                }
                if (v0_2.h().isConnected()) {
                    activity.startActivity(Intent(activity, HealthActivity::class.java))
                    return
                }
                val message = OSportApplication.getContext().resources.getString(RU.string.device_state_not_conn)
                activity.showToast(message)
            }
            13 -> {
                val adapter = b_3 as RemindAdapter
                val remind = local as RemindModel
                // Without a delete listener the click is ignored and nothing is removed.
                val holder = adapter.onDeleteListener ?: return
                val fragment = holder.fragment
                // The UI list is updated first, then the reminder goes to ReminderDeleter through
                // d.s, and then to the device. The safe call skips the device step when no device
                // object exists.
                fragment.reminderList.remove(remind)
                fragment.remindAdapter.notifyDataSetChanged()
                val deviceManager = v0_2.h()
                (d.s as b2_2).o(ReminderDeleter(remind))
                deviceManager.device?.delReminds(remind)
                // Once the list is empty, the RecyclerView is hidden (8 is View.GONE) and the
                // empty layout is shown (0 is View.VISIBLE).
                if (fragment.reminderList.size <= 0) {
                    (fragment.getMBind() as FragmentRemindBinding).rvRemind.setVisibility(8)
                    (fragment.getMBind() as FragmentRemindBinding).layoutEmpty.llEmpty.setVisibility(0)
                }
            }
            14 -> {
                val adapter = b_3 as TextRemindAdapter
                val text = local as RemindTextModel
                val holder = adapter.deleteListener ?: return
                (d.s as b2_2).o(DeleteReminderItemAction(text))
                AppHelper.getDeviceConfig().sendTextReminders()
                val fragment = holder.fragment
                fragment.reminderList.remove(text)
                fragment.remindAdapter.notifyDataSetChanged()
                if (fragment.reminderList.size <= 0) {
                    (fragment.getMBind() as FragmentRemindBinding).rvRemind.setVisibility(8)
                    (fragment.getMBind() as FragmentRemindBinding).layoutEmpty.llEmpty.setVisibility(0)
                }
            }
            15 -> {
                val ref = b_3 as Ref.BooleanRef
                val fragment = local as TodayFragment
                // The BooleanRef is a shared debounce flag. The first tap sets it, and later taps
                // return here. A ShareFlagResetRunnable holding the same ref is queued for 1000 ms
                // later; until something sets element back to false, taps keep returning here.
                if (ref.element) return
                ref.element = true
                val dialog = fragment.getDialog(
                    fragment.requireContext(),
                    ResourceUtils.getString(RU.string.reminder),
                    ResourceUtils.getString(RU.string.leave_app_share_tip),
                ).setNegtive(ResourceUtils.getString(RU.string.picture_cancel)).setPositive(ResourceUtils.getString(RU.string.ok))
                fragment.setDiologColor(dialog)
                dialog.setOnClickBottomListener(TodayShareListener(dialog, fragment))
                dialog.show()
                // Posting through the main Looper makes the queued runnable touch the flag on the
                // UI thread, the same thread that reads it in onClick.
                Handler(Looper.getMainLooper()).postDelayed(ShareFlagResetRunnable(ref, 0), 1000L)
            }
            16 -> {
                val ref = b_3 as Ref.BooleanRef
                val activity = local as PlanShareActivity
                if (ref.element) return
                ref.element = true
                // The share content is snapshotted at its measured size before the dialog opens,
                // so the listener receives a finished image. A 1080 by 1920 view yields an
                // ARGB_8888 bitmap of 1080 × 1920 × 4 = 8,294,400 bytes.
                val width = (activity.getMBind() as ActivityPlanShareBinding).llShareContent.measuredWidth
                val height = (activity.getMBind() as ActivityPlanShareBinding).llShareContent.measuredHeight
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                (activity.getMBind() as ActivityPlanShareBinding).llShareContent.draw(canvas)
                val dialog = activity.getDialog(
                    activity,
                    ResourceUtils.getString(RU.string.reminder),
                    ResourceUtils.getString(RU.string.leave_app_share_tip),
                ).setNegtive(ResourceUtils.getString(RU.string.picture_cancel)).setPositive(ResourceUtils.getString(RU.string.ok))
                activity.setDiologColor(dialog)
                dialog.setOnClickBottomListener(ShareBitmapListener(dialog, bitmap, activity))
                dialog.show()
                // The debounce works as in branch 15, with the same 1000 ms delay and a different
                // second argument to the runnable.
                Handler(Looper.getMainLooper()).postDelayed(ShareFlagResetRunnable(ref, 1), 1000L)
            }
            17 -> {
                val reply = b_3 as QuickReplyModel?
                val activity = local as QuickReplyEditActivity
                // There are three paths. A null reply builds a fresh model for
                // QuickReplyCopyLambda. An existing reply whose name lookup returns a result and
                // which RealmUtils reports valid is updated in place. Any other reply is replaced
                // by a new model.
                if (reply == null) {
                    val item = QuickReplyModel()
                    // The edit field's text is trimmed before saving, so leading and trailing
                    // spaces are never stored.
                    item.name = (activity.getMBind() as ActivitySettingsQuickReplyEditBinding).inputText.text.toString().trim()
                    (d.s as b2_2).o(QuickReplyCopyLambda(item))
                } else if (m0_2.e(d.s as b2_2, QuickReplyModel::class, "name == \$0", reply.name) != null && RealmUtils.isValid(reply)) {
                    (d.s as b2_2).o(QuickReplyUpdateLambda(reply, activity))
                } else {
                    val item = QuickReplyModel()
                    // In the replace path, the new model takes its id from the clicked view's id,
                    // not from the old reply.
                    item.id = view.id
                    item.name = (activity.getMBind() as ActivitySettingsQuickReplyEditBinding).inputText.text.toString().trim()
                    (d.s as b2_2).o(QuickReplyReplaceLambda(reply, item))
                }
                // finish runs on all three paths, so the screen closes whichever storage action
                // was chosen.
                activity.finish()
            }
            18 -> {
                val activity = b_3 as ShieldActivity
                val url = local as String?
                AppHelper.logDebug("点击事件")
                // The intent is built with the application context, but it is launched from the
                // activity, which an activity start needs without a new-task flag.
                val intent = Intent(OSportApplication.getContext(), WebViewActivity::class.java)
                intent.putExtra(DownloadDirs.EXTRA_URL, url)
                activity.startActivity(intent)
            }
            // The work is delegated to the activity's own helper, together with its shared
            // debounce ref and the clicked view.
            19 -> WeeklyNewspaperActivity.onShareClicked(b_3 as WeeklyNewspaperActivity, local as Ref.BooleanRef, view)
            20 -> {
                val activity = b_3 as WeightAddActivity
                val mac = local as String
                val calendar = Calendar.getInstance()
                // Subtracting 1 means getMonth is treated as 1-based, so a month value of 3
                // becomes Calendar index 2, which is March. Seconds are zeroed. hour!! and
                // minute!! throw if either is still null.
                calendar.set(AppUtils.getYear(activity.selectedDate), AppUtils.getMonth(activity.selectedDate) - 1, AppUtils.getDayOfMonth(activity.selectedDate), activity.hour!!, activity.minute!!, 0)
                (d.s as b2_2).o(WeightRecordWriter(mac, activity, calendar.time))
                val user = (d.s as b2_2).o(userInfo) as UserInfoModel?
                (d.s as b2_2).o(WeightLogWriter(user, activity))
                // Two events are posted after the record and log writes so that listeners refresh
                // their weight data and unit display.
                EventDispatcher.getDefault().post(EventMessage("update_type_weight"))
                EventUtils.postEvent("event_change_unit", EventDispatcher.getDefault())
                // The Health Connect write needs GPS mode, the is_open_health_connect preference
                // and an sdkStatus of 1. Any exception is only logged, so the activity still
                // finishes.
                try {
                    if (AppDataSyncHelper.isGpsModeEnabled()) {
                        val recorder = OSportApplication.getApp().getHealthConnectRecorder()
                        if (PreferenceStore.getBoolean("is_open_health_connect", false) && recorder.sdkStatus == 1) {
                            CoroutineLauncher.launch(activity, null, HealthConnectWeightWriter(recorder, activity, null), 3)
                        }
                    }
                } catch (e: Exception) {
                    ErrorLogger.logError("Health Connect ERROR: ", e)
                }
                activity.finish()
            }
            else -> {
                // This branch catches every a outside 0 to 20. Without a listener on the adapter,
                // the click is ignored.
                val adapter = b_3 as WeightAllAdapter
                val record = local as WeightModel
                val listener = adapter.listener ?: return
                val activity = listener.activity
                activity.weightList.remove(record)
                (d.s as b2_2).o(WeightRecordDeleter(record))
                val user = (d.s as b2_2).o(userInfo) as UserInfoModel?
                (d.s as b2_2).o(WeightUpdateTransaction(user, record))
                // TRUEPREDICATE matches every WeightModel, so the adapter is refilled with all
                // stored records in descending order, not with the edited weightList.
                val latest = m0_2.k((d.s as b2_2).j(WeightModel::class, "TRUEPREDICATE"), SortOrder.DESCENDING)
                activity.weightAdapter.setNewData(latest)
                activity.weightAdapter.notifyDataSetChanged()
                // The empty hint depends on weightList, the list the record was removed from, not
                // on the re-queried adapter data.
                if (activity.weightList.size <= 0) {
                    (activity.getMBind() as ActivityWeightShowAllBinding).tvEmpty.setVisibility(0)
                }
            }
        }
    }
}
