/*
 * Edits one text reminder held in activity fields. initInfo copies an edited RemindTextModel's
 * type, time and repeat flags into the fields. initView wires the type icons, weekday toggles and
 * hour and minute wheels to change those fields, with redraws through showType and showDays.
 * onClick builds a fresh RemindTextModel from the fields. It runs DeleteReminderAction for any
 * edited reminder and then RemindTextWriter for the new one, passes it to checkLocalTextReminds
 * and posts UPDATE_TYPE_ALARM before finishing.
 */
package com.dradanor.orunningplus.function.main.textRemind

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.RemindTextModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.base.RemindTextWriter
import com.dradanor.orunningplus.databinding.ActivityAddTextRemindBinding
import com.dradanor.orunningplus.manager.AppStateHolder
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import event.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * Adds a text reminder, or edits the one passed as the "remind" extra: type, start time, repeat
 * days and, for the custom type, the text shown on the watch.
 */
class AddTextRemindActivity : BaseActivity<ActivityAddTextRemindBinding>() {

    /**
     * Types 1 wake up, 2 meeting, 3 sport, 4 eat, 5 medicine, 6 sleep, 7 custom text, as the
     * list's adapter shows them.
     */
    var remindType = 3

    /**
     * A new reminder starts at 08:00; hour and minute double as wheel indexes.
     */
    var startHour = 8

    var startMinute = 0

    /**
     * One flag per weekday, Monday first, as the list reads the repeat string.
     */
    val repeatDays = BooleanArray(7)

    /**
     * The reminder being edited; it is replaced when saved.
     */
    var editRemind: RemindTextModel? = null

    /**
     * Indexed by type minus one, so type 3 uses index 2; both icon arrays must keep the order of
     * typeViews.
     */
    private val typeIcons = intArrayOf(
        DrawableIds.type_wakeup_select, DrawableIds.type_meeting_select, DrawableIds.type_sport_select,
        DrawableIds.type_eat_select, DrawableIds.type_medcine_select, DrawableIds.type_sleep_select,
        DrawableIds.type_customize_select
    )

    private val typeIconsOff = intArrayOf(
        DrawableIds.type_wakeup_unselect, DrawableIds.type_meeting_unselect, DrawableIds.type_sport_unselect,
        DrawableIds.type_eat_unselect, DrawableIds.type_medcine_unselect, DrawableIds.type_sleep_unselect,
        DrawableIds.type_customize_unselect
    )

    override fun getLayoutId(): Int = LayoutIds.activity_add_text_remind

    override fun initInfo() {
        // Null for a new reminder, which then keeps the field defaults above.
        editRemind = intent.getParcelableExtra("remind")
        editRemind?.let {
            remindType = it.type
            startHour = it.startHour
            startMinute = it.startMinute
            // A null repeat string counts as empty, leaving every day off.
            val repeat = it.repeat ?: ""
            for (i in 0 until 7) {
                // Missing positions and any character other than '1' count as off, so "11" turns
                // on Monday and Tuesday only.
                repeatDays[i] = repeat.length > i && repeat[i] == '1'
            }
        }
    }

    override fun initView() {
        initToolbar(
            mBind.toolbar,
            getString(if (editRemind == null) StringRes.reminders_add else StringRes.reminders_edit),
            true
        )
        typeViews().forEachIndexed { index, view ->
            view.setOnClickListener {
                // Icon index 0 is type 1, so tapping the third icon (index 2) sets type 3.
                remindType = index + 1
                showType()
            }
        }
        dayViews().forEachIndexed { index, view ->
            view.setOnClickListener {
                // Only the in-memory flag changes; nothing is stored until save.
                repeatDays[index] = !repeatDays[index]
                showDays()
            }
        }
        mBind.etCustomText.setText(editRemind?.customText ?: "")

        // Labels start at "00", so a wheel index equals the hour or minute it shows; currentItem
        // and the listeners below rely on this.
        val hours = (0..23).map { String.format("%02d", it) }
        val minutes = (0..59).map { String.format("%02d", it) }
        for (wheel in arrayOf(mBind.wheelHour, mBind.wheelMinute)) {
            wheel.setTextXOffset(10)
            wheel.setLineSpacingMultiplier(2.0f)
            wheel.setDividerType(MyWheelView.DividerType.FILL)
            wheel.setTextColorCenter(iconColor)
        }
        mBind.wheelHour.adapter = ArrayWheelAdapter(hours)
        mBind.wheelHour.currentItem = startHour
        mBind.wheelHour.setOnItemSelectedListener { startHour = it }
        mBind.wheelMinute.adapter = ArrayWheelAdapter(minutes)
        mBind.wheelMinute.currentItem = startMinute
        mBind.wheelMinute.setOnItemSelectedListener { startMinute = it }

        mBind.btnSave.setOnClickListener(this)
        showType()
        showDays()
    }

    override fun initData() {
    }

    private fun typeViews(): Array<ImageView> = arrayOf(
        mBind.ivTypeWakeup, mBind.ivTypeMeeting, mBind.ivTypeSport, mBind.ivTypeEat,
        mBind.ivTypeMedicine, mBind.ivTypeSleep, mBind.ivTypeCustomize
    )

    private fun dayViews(): Array<View> = arrayOf(
        mBind.tvRepeatMon, mBind.tvRepeatTue, mBind.tvRepeatWed, mBind.tvRepeatThu,
        mBind.tvRepeatFri, mBind.tvRepeatSat, mBind.tvRepeatSun
    )

    fun showType() {
        typeViews().forEachIndexed { index, view ->
            view.setImageResource(if (index + 1 == remindType) typeIcons[index] else typeIconsOff[index])
        }
        // The text field is only for the custom type.
        mBind.etCustomText.visibility = if (remindType == 7) View.VISIBLE else View.GONE
    }

    fun showDays() {
        // One tinted drawable is built per call. Each selected day then gets its own mutated copy
        // from constantState, so tinted backgrounds do not share drawable state.
        val selected = ContextCompat.getDrawable(this, DrawableIds.reminder_custom_select)!!
        selected.setTint(ContextCompat.getColor(this, ColorIds.remind_repeat_selected))
        dayViews().forEachIndexed { index, view ->
            if (repeatDays[index]) {
                view.background = selected.constantState?.newDrawable()?.mutate() ?: selected
            } else {
                view.setBackgroundResource(DrawableIds.reminder_custom_unselect)
            }
        }
    }

    /**
     * Save: a custom reminder needs its text. The edited reminder is removed first, since a
     * changed time or repeat would otherwise be stored beside it.
     */
    override fun onClick(v: View) {
        if (v.id != mBind.btnSave.id) {
            return
        }
        // Trimmed, so text made only of spaces counts as empty for the custom type.
        val customText = mBind.etCustomText.text.toString().trim()
        if (remindType == 7 && customText.isEmpty()) {
            showToast(getString(StringRes.cant_null))
            return
        }
        val model = RemindTextModel()
        // Ties the reminder to the bleAddress of the device info AppStateHolder holds at save
        // time.
        model.bleMac = AppStateHolder.getDeviceInfoModel().bleAddress
        model.type = remindType
        // An edit keeps the old on/off state; a new reminder starts on.
        model.open = editRemind?.open ?: true
        model.startHour = startHour
        model.startMinute = startMinute
        // Monday first; Monday and Friday on gives "1000100", the form initInfo reads back.
        model.repeat = repeatDays.joinToString("") { if (it) "1" else "0" }
        // Text typed while custom was selected is dropped when another type is saved.
        model.customText = if (remindType == 7) customText else ""
        val old = editRemind
        if (old != null) {
            com.bumptech.glide.d.s.writeBlocking(DeleteReminderAction(old))
        }
        com.bumptech.glide.d.s.writeBlocking(RemindTextWriter(listOf(model)))
        AppHelper.logDebug("保存文字提醒  $model")
        v0_2.h().currentManager?.checkLocalTextReminds(listOf(model))
        // Posted after both writes, so listeners that reload reminders can see the new one.
        EventBus.getDefault().post(EventMessage("UPDATE_TYPE_ALARM"))
        finish()
    }
}
