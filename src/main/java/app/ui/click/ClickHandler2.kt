/*
 * Routes one click listener to four handlers chosen by mode. Each handler casts the four
 * constructor arguments to its own types, so a caller must pass them in that mode's order or a
 * ClassCastException follows. Mode 0 checks selection limits before cropping a picked media item.
 * Mode 1 saves blood pressure values typed into a calibration dialog. Mode 2 and every other mode
 * toggle a reminder switch, update its icon and push a modified copy of the reminder onward.
 */
package app.ui.click

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.sessions.v0_2
import com.luck.picture.lib.adapter.PictureImageGridAdapter
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.dradanor.db.model.RemindModel
import com.dradanor.db.model.RemindTextModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.base.BaseDeviceManager
import com.dradanor.orunningplus.base.RemindTextWriter
import com.dradanor.orunningplus.function.ecg.CalibrationActivity
import com.dradanor.orunningplus.function.ecg.CalibrationQuery
import com.dradanor.orunningplus.function.main.remind.RemindAdapter
import com.dradanor.orunningplus.function.main.remind.RemindHolder as RemindClickListener
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.textRemind.ReminderClickListener
import com.dradanor.orunningplus.function.main.textRemind.TextRemindAdapter
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.dradanor.orunningplus.manager.DeviceConnectManager
import helpers.AesKeyProvider
import helpers.MediaCropper
import io.reactivex.internal.util.o_2
import io.realm.kotlin.internal.b2_2
import java.io.File
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.R.string as StringRes
import app.log.AppHelper
import app.log.ToastUtils

class ClickHandler2(val firstArg:Any?,val secondArg:Any?,val thirdArg:Any?,val fourthArg:Any?,val mode:Int):View.OnClickListener{
    override fun onClick(view: View?) {
        when(mode){

            0->{
                val adapter=firstArg as PictureImageGridAdapter
                val media=secondArg as LocalMedia
                val holder=thirdArg as PictureImageGridAdapter.ViewHolder
                val errorMsg=fourthArg as String
                val config: PictureSelectionConfig = adapter.f
                val isEnableSelectMode: Boolean = config.w1
                val context: Context = adapter.a
                // Limits apply only when config.w1 is true. An item whose holder.b is already
                // selected is never blocked; only a new selection past the limit is.
                if (isEnableSelectMode) {
                    if (config.o0) {
                        val total: Int = adapter.f()
                        var pictureCount = 0
                        // Counts the first adapter.f() entries of adapter.e for which o_2.V holds,
                        // so adapter.e must hold at least that many items.
                        for (i in 0 until total) {
                            val resultMedia = adapter.e.get(i) as LocalMedia
                            if (o_2.V(resultMedia.b())) {
                                pictureCount++
                            }
                        }
                        val toastMessage: String
                        var shouldToast = false
                        // When o_2.V holds for the clicked media, pictureCount is compared with
                        // config.r; otherwise the total is compared with config.p. For example,
                        // with r = 3 and three such entries already counted, clicking a fourth
                        // unselected one shows the tip and returns.
                        if (o_2.V(media.b())) {
                            if (!holder.b.isSelected && pictureCount >= config.r) {
                                shouldToast = true
                            }
                            // The tip text is computed for whichever limit applies, even when no
                            // toast ends up shown.
                            toastMessage=AesKeyProvider.limitTip(context, config.r, media.b())
                        } else {
                            if (!holder.b.isSelected && total >= config.p) {
                                shouldToast = true
                            }
                            toastMessage=AesKeyProvider.limitTip(context, config.p, media.b())
                        }
                        if (shouldToast) {
                            adapter.j(toastMessage)
                            return
                        }
                    } else if (!holder.b.isSelected && adapter.f() >= config.p) {
                        adapter.j(AesKeyProvider.limitTip(context, config.p, media.b()))
                        return
                    }
                }
                val path = media.c
                // An empty path skips the existence check and goes on to cropping. A non-empty
                // path to a missing file shows a toast instead.
                if (!TextUtils.isEmpty(path) && !File(path).exists()) {
                    ToastUtils.show(context, o_2.j0(context, errorMsg))
                } else {
                    MediaCropper.crop(
                        context, media, config.A1,
                        config.B1, null
                    )

                    // After the crop call, adapter.d receives the same holder and media.
                    adapter.d(holder, media)
                }
            }
            1->{
                val activity=fourthArg as CalibrationActivity
                val dialog=firstArg as AlertDialog
                val etSbp=secondArg as EditText
                val etDbp=thirdArg as EditText
                // The dialog closes before validation, so empty input also dismisses it and leaves
                // only the cant_null toast.
                dialog.dismiss()
                if (!etSbp.text.isNullOrEmpty() && !etDbp.text.isNullOrEmpty()) {
                    // parseInt throws NumberFormatException on non-numeric text such as "12a", and
                    // nothing after it runs in that case.
                    activity.sbp = Integer.parseInt(etSbp.text.toString())
                    activity.dbp = Integer.parseInt(etDbp.text.toString())
                    val db = com.bumptech.glide.d.s
                    // The CalibrationQuery result is saved only when non-null. refreshCalibration
                    // runs in both cases.
                    val userInfo = (db as b2_2).o(CalibrationQuery(activity)) as UserInfoModel?
                    if (userInfo != null) {
                        AppHelper.userRepository().saveUserInfo(userInfo, true)
                    }
                    activity.refreshCalibration()
                    return
                }
                activity.showToast(StringRes.cant_null)
            }
            2->{
                val isOpen=firstArg as Ref.BooleanRef
                val holder=secondArg as RemindAdapter
                val v=thirdArg as ImageView
                val info=fourthArg as RemindModel
                // The flag and icon flip on every click, even when no listener is set or the
                // reminder is missing from the fragment's list.
                isOpen.element = !isOpen.element
                if (isOpen.element) {
                    v.setImageResource(DrawableIds.reminder_switch_selected)
                } else {
                    v.setImageResource(DrawableIds.reminder_switch_default)
                }
                val listener: RemindClickListener? = holder.onSwitchListener
                if (listener != null) {
                    val element = isOpen.element
                    val fragment: RemindFragment = listener.fragment
                    // indexOf matches by equals. A result of -1 means info is not in
                    // fragment.reminds, and nothing is sent.
                    val index = fragment.reminds.indexOf(info)
                    if (index != -1) {
                        val source = fragment.reminds.get(index) as RemindModel
                        AppHelper.log("remindAdapter -- OnOpenRemind  ")
                        // A new RemindModel copies every field of the list entry except isOpen,
                        // which takes the toggled value. The entry in fragment.reminds itself is
                        // left unchanged.
                        val copy = RemindModel()
                        copy.id = source.id
                        copy.endMinute = source.endMinute
                        copy.content = source.content
                        copy.isOpen = element
                        copy.weekDays = source.weekDays
                        copy.remindType = source.remindType
                        copy.startHour = source.startHour
                        copy.startMinute = source.startMinute
                        copy.interval = source.interval
                        copy.endHour = source.endHour
                        copy.title = source.title
                        val connectManager: DeviceConnectManager = v0_2.h()
                        val list = o_2.Y(copy)
                        val deviceManager: BaseDeviceManager? = connectManager.deviceManager
                        // If the connect manager has no deviceManager, the copy is silently not
                        // saved.
                        deviceManager?.saveReminds(list)
                    }
                }
            }
            else->{
                // Reached for any mode other than 0, 1 and 2, such as 3 or -1, and expects
                // text-reminder arguments.
                val isOpen=firstArg as Ref.BooleanRef
                val holder=secondArg as TextRemindAdapter
                val v=thirdArg as ImageView
                val info=fourthArg as RemindTextModel
                isOpen.element = !isOpen.element
                if (isOpen.element) {
                    v.setImageResource(DrawableIds.reminder_switch_selected)
                } else {
                    v.setImageResource(DrawableIds.reminder_switch_default)
                }
                val listener: ReminderClickListener? = holder.onSwitchListener
                if (listener != null) {
                    val element = isOpen.element
                    val fragment: TextRemindFragment = listener.fragment
                    val index = fragment.reminds.indexOf(info)
                    if (index != -1) {
                        // Same copy rule as mode 2, but this copy also carries remark.
                        val source = fragment.reminds.get(index) as RemindTextModel
                        val copy = RemindTextModel()
                        copy.id = source.id
                        copy.endMinute = source.endMinute
                        copy.remark = source.remark
                        copy.isOpen = element
                        copy.weekDays = source.weekDays
                        copy.title = source.title
                        copy.startHour = source.startHour
                        copy.startMinute = source.startMinute
                        copy.interval = source.interval
                        copy.endHour = source.endHour
                        copy.content = source.content
                        copy.remindType = source.remindType
                        val syncManager: BluetoothDeviceSyncManager = AppHelper.syncManager()
                        val list = o_2.Y(copy)
                        val db = com.bumptech.glide.d.s
                        (db as b2_2).o(RemindTextWriter(list))
                        syncManager.syncTextReminds()
                    }
                }
            }



        }
    }

}
