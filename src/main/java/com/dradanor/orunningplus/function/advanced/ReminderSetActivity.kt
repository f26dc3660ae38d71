/*
 * Shows and edits one reminder setting, chosen by the intent extra "RemindType", with an on/off
 * switch, a repeat interval and a start and end time. initView loads the first stored reminder of
 * that type from AlarmStorage into the fields enabled, startHour, startMinute, endHour, endMinute
 * and interval. It then attaches pickers whose callbacks write back into those same fields and
 * their text views. The device name and reminder type together decide which rows are hidden and
 * which interval values are offered. An EventBus message of type "UPDATE_TYPE_REMIND" reruns
 * initView to reload from storage.
 */
package com.dradanor.orunningplus.function.advanced

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityReminderSetBinding
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificHelper
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder

import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes
import message.EventMessage
import org.greenrobot.eventbus.Subscribe

import java.text.DecimalFormat
import java.util.Date

import org.greenrobot.eventbus.ThreadMode

/**
 * Screen state lives in plain fields that pickers and the switch update. The save listener gets
 * this activity and reads the current values from it.
 */
class ReminderSetActivity : BaseActivity<ActivityReminderSetBinding>() {

    /**
     * On/off state of the reminder. It is loaded from the stored reminder and afterwards follows
     * the switch listener.
     */
    var enabled = false
    /**
     * The start time starts at 00:00, matching defaultStartTime. It is replaced by stored values
     * or by the start-time picker.
     */
    var startHour = 0
    var startMinute = 0

    /**
     * First stored reminder of the current type, or null when storage has none. It is only
     * reassigned when a reminder is found, so a rerun of initView keeps the old one if storage
     * becomes empty.
     */
    @JvmField var remindModel: RemindModel? = null

    val initialState = 1
    val defaultMode =2

    init {
        Date()
    }

    /**
     * Interval shown next to the minute label. It defaults to 30, and the picker multiplies the
     * chosen entry by 60 on DEVICE_CRP.
     */
    var interval=30
    val defaultStartTime = "00:00"
    val defaultEndTime = "23:59"
    /**
     * The end time starts at 23:59, matching defaultEndTime. Type 0 reminders never load minutes
     * from storage, so endMinute keeps its current value for them.
     */
    var endHour=23
    var endMinute=59

    init {
        OSportApplication.getContext().resources.getString(StringRes.time_unit_h)
    }

    val minu= OSportApplication.getContext().resources.getString(StringRes.minuteshort)
    /**
     * Replaced in initView by the intent extra. It selects the title, the hidden rows and the
     * interval list.
     */
    @JvmField var remindType=DEFAULT_REMIND_TYPE
    /**
     * Both colors start as resource IDs, not color values. The last block of initView overwrites
     * them with resolved colors before any picker can be opened.
     */
    var themeBgColor = ColorIds.colorPrimary
    var titleTextColor = ColorIds.white_date_text_color
    /**
     * Read once when the activity is constructed; initView compares it against fixed device
     * strings.
     */
    val deviceName= CommonUtils.getCurrentDeviceName()
    val maxValue = 100
    val defaultRepeat = "1111111"
    // The repeat days the save action stores, under its name.
    val defaultRepeatDays get() = defaultRepeat

    companion object {
        const val DEFAULT_REMIND_TYPE = 0
    }

    /**
     * Shows a two-column hour/minute picker. type 0 writes the start fields and any other value
     * writes the end fields. selectHour and selectMinute are used directly as positions, which
     * works because the lists built in initView hold "00" upward, so the index equals the value.
     */
    fun showTimePicker(
        title: String,
        type: Int,
        hours: List<String>,
        minutes: List<String>,
        selectHour: Int,
        selectMinute: Int,
        hourLabel: String,
        minuteLabel: String
    ) {
        getString(StringRes.time_unit_h)
        getString(StringRes.minuteshort)
        // The callback parses the chosen strings back to numbers, so "07" becomes 7 before it is
        // stored.
        var pvOptions = OptionsPickerBuilder(this) { options1, options2, _, _ -> //返回的分别是三个级别的选中位置
            val hour = hours[options1].toInt()
            // The minute column may have been cleared for devices without minute support
            val minute = minutes.getOrNull(options2)?.toInt() ?: 0
            if (type == 0) {
                startHour = hour
                startMinute = minute
                mBind.layoutRemind.tvStartTime.text = "" + startHour + ":" + startMinute
            } else {
                endHour = hour
                endMinute = minute
                mBind.layoutRemind.tvEndTime.text = "" + endHour + ":" + endMinute
            }
        }
                .setTitleColor(titleTextColor)
                .setSubmitColor(getIconColor())
                .setCancelColor(getIconColor())
                .setTitleText(title)
                .setSubmitText(getString(StringRes.ok))
                .setCancelText(getString(StringRes.button_cancel))
                .setSelectOptions(selectHour, selectMinute)
                .setLabels(hourLabel, minuteLabel, null)
                .isCenterLabel(true)
                .setTextColorCenter(getIconColor())
                .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                .setTitleBgColor(themeBgColor)
                .setBgColor(themeBgColor)
                .build<Any>()
        // The hour and minute lists are passed as the two column lists, with null for the third
        // column.
        pvOptions.setNPicker(hours, minutes, null)
        pvOptions.show()
    }

    /**
     * Options picker whose choice PickerSelectListener writes back to this screen: column 0 is the
     * interval (one list), initialState the start time and defaultMode the end time.
     */
    fun showOptionsPicker(
        title: String,
        column: Int,
        first: List<String?>,
        second: List<String?>?,
        selectFirst: Int,
        selectSecond: Int,
        firstLabel: String,
        secondLabel: String
    ) {
        // The cast to List<String> is unchecked, so the listener receives the same list instance
        // that is typed as holding nullable entries.
        @Suppress("UNCHECKED_CAST")
        val pvOptions = OptionsPickerBuilder(this, PickerSelectListener(column, this, first as List<String>, second, 0))
                .setTitleColor(titleTextColor)
                .setSubmitColor(getIconColor())
                .setCancelColor(getIconColor())
                .setTitleText(title)
                .setSubmitText(getString(StringRes.ok))
                .setCancelText(getString(StringRes.button_cancel))
                .setSelectOptions(selectFirst, selectSecond)
                .setLabels(firstLabel, secondLabel, null)
                .isCenterLabel(true)
                .setTextColorCenter(getIconColor())
                .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                .setTitleBgColor(themeBgColor)
                .setBgColor(themeBgColor)
                .build<String?>()
        pvOptions.setNPicker(first, second, null)
        pvOptions.show()
    }

    override fun getLayoutId()= LayoutIds.activity_reminder_set

    override fun initView() {
        // A missing extra falls back to DEFAULT_REMIND_TYPE (0), which is the sedentary title
        // branch further down.
        remindType = intent.getIntExtra("RemindType", DEFAULT_REMIND_TYPE)
        // Placeholders are set first, so a type with no stored reminder still shows 30, 00:00 and
        // 23:59.
        mBind.layoutRemind.tvInterval.setText(interval.toString()+" "+minu)
        mBind.layoutRemind.tvStartTime.text=defaultStartTime
        mBind.layoutRemind.tvEndTime.text=defaultEndTime
        mBind.tvSave.setOnClickListener(ReminderSetClickListener(this, 0))
        // The switch turns the reminder on or off for the save. The content is shown only while the
        // interval row is visible. Switching off never hides it.
        mBind.layoutRemind.switchRemind.setOnCheckedChangeListener{ buttonView, isChecked ->
            enabled = isChecked
            if (mBind.layoutRemind.layoutInterval.visibility == View.VISIBLE) {
                mBind.layoutRemind.layoutContent.visibility = View.VISIBLE

            }
        }

        // Only the first result is used when storage holds more than one reminder of this type.
        val reminds = AlarmStorage.queryRemindsByType(remindType)

        // MELRITEC health reminders have no interval row. Because of that, the switch listener
        // above never reveals the content for them.
        if (remindType== 8 && CommonUtils.getCurrentDeviceName() == "DEVICE_MELRITEC"){
            mBind.layoutRemind.layoutInterval.visibility=View.GONE
        }

        if (reminds.isNotEmpty()) {
            remindModel = reminds.first()

            AppHelper.logDebug("显示提醒信息   $remindModel")

            if (remindModel != null) {
                // enabled, startHour, endHour and interval come from the model for every type.
                enabled = remindModel!!.open
                startHour = remindModel!!.startHour
                endHour= remindModel!!.endHour
                // Minutes are loaded only for non-default types. For type 0 the start and end
                // minutes keep their current values, which are 0 and 59 on a first run.
                if (remindType!=DEFAULT_REMIND_TYPE){
                    startMinute=remindModel!!.startMinute
                    endMinute= remindModel!!.endMinute
                }
                interval=remindModel!!.interval
            }

            // The switch listener is already attached, so a change in checked state here runs it
            // and sets enabled again.
            mBind.layoutRemind.switchRemind.isChecked = enabled

            // For heart-rate reminders on DEVICE_OPLAYER the interval is capped at 60. A stored 90
            // is shown as 60.
            if (remindType== 1){
                if (deviceName == "DEVICE_OPLAYER"){
                    if (interval>60){
                        interval=60
                    }
                }

            }

            mBind.layoutRemind.tvInterval.setText(interval.toString()+" "+minu)
            // Pads single digits, so hour 7 and minute 5 show as "07:05".
            val format = DecimalFormat("00")
            mBind.layoutRemind.tvStartTime.text=format.format(startHour)+":"+format.format(startMinute)
            mBind.layoutRemind.tvEndTime.text=format.format(endHour)+":"+format.format(endMinute)
            // A stored reminder always reveals the content and hides the empty view. The device
            // checks further down can hide the content again.
            mBind.layoutRemind.layoutContent.visibility = View.VISIBLE
            mBind.layoutRemind.layoutEmpty.visibility = View.GONE


        }
        // Types with no branch below, such as 4, 5 or 7, keep an empty title.
        var title = ""
        if (remindType== 0){
            if (deviceName == "DEVICE_CRP"){
                mBind.layoutRemind.tvSedentaryTip.visibility=View.VISIBLE
            }
            title=getString(StringRes.settings_sedentary)
        }
        else if(remindType == 1){
            title=getString(StringRes.settings_hr)
        }
        else if (remindType== 2){
            title=getString(StringRes.settings_drinking)
        }else if(remindType== 3){
            // Type 3 has no interval row and shows the disturb tip instead.
            mBind.layoutRemind.layoutInterval.visibility=View.GONE
            mBind.layoutRemind.tvDisturbTip.visibility=View.VISIBLE
            title=getString(StringRes.settings_disturb)
        }else if(remindType== 6){
            title=getString(StringRes.settings_temp)
        }else if(remindType== 8){
            title=getString(StringRes.setting_healthy)
        }else if(remindType== 9){
            title=getString(StringRes.reminders_medicine)
        }else if(remindType== 10){
            title=getString(StringRes.reminders_meeting)
        }else if(remindType== 11){
            title=OSportApplication.getContext().resources.getString(StringRes.settings_bloodglucose)
        }else if(remindType== 12){
            title=OSportApplication.getContext().resources.getString(StringRes.settings_bloodoxygen)
        }else if(remindType== 13){
            title=OSportApplication.getContext().resources.getString(StringRes.settings_bloodpressure)
        } else if (remindType== 15) {
            title = OSportApplication.getContext().resources.getString(StringRes.settings_stress_automonitor)
        } else if(remindType== 14){
            title = OSportApplication.getContext().resources.getString(StringRes.setting_healthy)
        } else if (remindType== 16) {
            mBind.layoutRemind.layoutInterval.visibility = View.GONE
            title = OSportApplication.getContext().resources.getString(StringRes.settings_wake_up)
        }
        // Picker lists: hours "00" to "23", minutes "00" to "59", and intervals "10" to "60" in
        // steps of 10.
        val hourArray=ArrayList<String>()
        val minuteArray=ArrayList<String>()
        val intervalAll=ArrayList<String>()
        // Builds six entries: 10, 20, 30, 40, 50, 60.
        for (i in 1..6) {
           intervalAll.add((i*10).toString())
        }

        for (i in 0..59) {
            var m: String
            // Values below 10 get a leading "0", so 5 becomes "05" while 12 stays "12".
            if (i > 9) {
                m =  StringBuilder().append(i).toString()
            } else {
                m = "0" + StringBuilder().append(i).toString()
            }
            minuteArray.add(m)
            // The same loop fills hours for i below 24, so both lists are padded the same way.
            if (i < 24) {
                var m = if (i > 9) StringBuilder().append(i).toString() else "0" + StringBuilder().append(i).toString()
                hourArray.add(m)
            }
        }

        mBind.layoutRemind.tvRemindTitle.setText(title)
        mBind.tvTitle.setText(title)
        mBind.ivBack.visibility = View.VISIBLE
        mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.toolbarIconColor))
        mBind.ivBack.setOnClickListener { finish() }
        var hour=0
        var minute=0
        val hourString=getString(StringRes.time_unit_h)
        var minString=getString(StringRes.minuteshort)
        // For DEVICE_OPLAYER type 0 the minute column and minute label are emptied. The
        // time-picker callback then falls back to minute 0, and the interval text shows no unit.
        if (deviceName == "DEVICE_OPLAYER"){
            if (remindType == 0) {
                minString=""
                minuteArray.clear()
            }
        }
        if (remindModel!=null) {
            // Preselected position in the interval picker
            if (deviceName == "DEVICE_CRP"){
                // On DEVICE_CRP the stored interval is divided by 60 and 1 is subtracted, so 120
                // gives position 1. Otherwise 30 is subtracted, so a stored 30 gives position 0.
                hour = remindModel!!.interval / 60-1
            }else{
                hour = remindModel!!.interval - 30
            }


        }

        // The listener captures the list intervalAll itself. The device branches further down
        // replace its contents before any click, so the picker shows the device-specific list.
        mBind.layoutRemind.tvInterval.setOnClickListener {
           // On DEVICE_CRP the chosen entry is multiplied by 60, so picking "30" stores 1800. On
           // other devices the entry is stored as is.
           var pvOptions = OptionsPickerBuilder(this@ReminderSetActivity) { options1, _, _, _ -> //返回的分别是三个级别的选中位置
                    if (deviceName == "DEVICE_CRP"){
                        interval=intervalAll[options1].toInt()*60
                    }else{
                        interval= intervalAll[options1].toInt()
                    }
                    // The text uses minString, which is empty for DEVICE_OPLAYER type 0.
                    mBind.layoutRemind.tvInterval.setText("" + interval+" "+minString)
                }
                    .setTitleColor(titleTextColor)
                    .setSubmitColor(getIconColor())
                    .setCancelColor(getIconColor())
                    .setTitleText(mBind.layoutRemind.tvRemindTitle.text.toString())
                    .setSubmitText(getString(StringRes.ok))
                    .setCancelText(getString(StringRes.button_cancel))
                    .setSelectOptions(hour, minute)
                    .setLabels(minString,  null, null)
                    .isCenterLabel(true)
                    .setTextColorCenter(getIconColor())
                    .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                    .setTitleBgColor(themeBgColor)
                    .setBgColor(themeBgColor)
                    .build<Any>()
            // Only one column is shown; the second and third lists are null.
            pvOptions.setNPicker(intervalAll, null,null)
            pvOptions.show()


        }

        // The title, lists, current start values and labels are read when tapped, so the picker
        // opens at the last chosen start time.
        mBind.layoutRemind.tvStartTime.setOnClickListener {
            showTimePicker(mBind.layoutRemind.tvRemindTitle.text.toString(), 0, hourArray, minuteArray, startHour, startMinute, hourString, minString)
        }

        // Same as the start picker, but with type 1 so the callback writes endHour and endMinute.
        mBind.layoutRemind.tvEndTime.setOnClickListener {
            showTimePicker(mBind.layoutRemind.tvRemindTitle.text.toString(), 1, hourArray, minuteArray, endHour, endMinute, hourString, minString)
        }

        // These checks run after a stored reminder has revealed the content, so hiding content
        // here overrides that for the listed device and type pairs.
        val device = CommonUtils.getCurrentDeviceName()
        if (device == "DEVICE_OPLAYER" && remindType == 11) {
            mBind.layoutRemind.layoutContent.visibility = View.GONE
        }
        if (device=="DEVICE_VEEPOO"){
            if (remindType == 1||remindType == 6||remindType == 13||remindType == 11) {
                mBind.layoutRemind.layoutContent.visibility = View.GONE
            }
        }
        // On DEVICE_CRP the content is hidden for types 0, 1, 12, 13 and 15. Type 2 switches to 60
        // to 240 minutes, and types 9 and 10 switch to 240 to 720.
        if (device == "DEVICE_CRP"){
            if (remindType == 1) {
                mBind.layoutRemind.layoutContent.visibility=View.GONE
            }else if (remindType== 12){
                mBind.layoutRemind.layoutContent.visibility=View.GONE
            }else if (remindType== 13){
                mBind.layoutRemind.layoutContent.visibility=View.GONE
            }else if (remindType== 15){
                mBind.layoutRemind.layoutContent.visibility=View.GONE
            }else if (remindType== 0){
                mBind.layoutRemind.layoutContent.visibility=View.GONE
            }else if (remindType== 2){
                intervalAll.clear()
                intervalAll.add("60")
                intervalAll.add("120")
                intervalAll.add("180")
                intervalAll.add("240")
                // This check sits inside the DEVICE_CRP branch, so the end-time row keeps its
                // current visibility.
                if (device != "DEVICE_CRP") {
                    mBind.layoutRemind.layoutEndTime.visibility = View.GONE
                }
            }else if (remindType== 9||remindType== 10){
                intervalAll.clear()
                intervalAll.add("240")
                intervalAll.add("360")
                intervalAll.add("480")
                intervalAll.add("720")
            }
        }
        // DEVICE_ZH drinking reminders reset interval to 60 even when a different value was
        // loaded, and offer 60 to 240 in steps of 60.
        if (device == "DEVICE_ZH"){
            if (remindType== 2){
                interval=60
                mBind.layoutRemind.tvInterval.setText(interval.toString()+" "+minString)
                intervalAll.clear()
                intervalAll.add("60")
                intervalAll.add("120")
                intervalAll.add("180")
                intervalAll.add("240")

            }
        }
        // DEVICE_POINTER heart-rate and sedentary reminders offer 30 to 240 minutes in steps of
        // 30.
        if (device == "DEVICE_POINTER"){
            if (remindType== 1){
                intervalAll.clear()
                intervalAll.add("30")
                intervalAll.add("60")
                intervalAll.add("90")
                intervalAll.add("120")
                intervalAll.add("150")
                intervalAll.add("180")
                intervalAll.add("210")
                intervalAll.add("240")
            }else if(remindType== 0){
                intervalAll.clear()
                intervalAll.add("30")
                intervalAll.add("60")
                intervalAll.add("90")
                intervalAll.add("120")
                intervalAll.add("150")
                intervalAll.add("180")
                intervalAll.add("210")
                intervalAll.add("240")
            }
        }
        // DEVICE_MELRITEC drinking and sedentary reminders offer 10 to 120 minutes in steps of 10.
        if (device == "DEVICE_MELRITEC"){
            if (remindType== 2){
                intervalAll.clear()
                intervalAll.add("10")
                intervalAll.add("20")
                intervalAll.add("30")
                intervalAll.add("40")
                intervalAll.add("50")
                intervalAll.add("60")
                intervalAll.add("70")
                intervalAll.add("80")
                intervalAll.add("90")
                intervalAll.add("100")
                intervalAll.add("110")
                intervalAll.add("120")
            }else if(remindType== 0){
                intervalAll.clear()
                intervalAll.add("10")
                intervalAll.add("20")
                intervalAll.add("30")
                intervalAll.add("40")
                intervalAll.add("50")
                intervalAll.add("60")
                intervalAll.add("70")
                intervalAll.add("80")
                intervalAll.add("90")
                intervalAll.add("100")
                intervalAll.add("110")
                intervalAll.add("120")
            }
        }
        // DEVICE_YC applies to every reminder type: intervals 10 to 60, with the start and end
        // rows hidden.
        if (device == "DEVICE_YC"){
            intervalAll.clear()
            intervalAll.add("10")
            intervalAll.add("20")
            intervalAll.add("30")
            intervalAll.add("40")
            intervalAll.add("50")
            intervalAll.add("60")
            mBind.layoutRemind.layoutStartTime.visibility=View.GONE
            mBind.layoutRemind.layoutEndTime.visibility=View.GONE
        }
        // Theme colors apply only when the theme defines globalTextColor. The toolbar background
        // and title color are skipped only for the "white" theme while the cloud switch is on.
        val colorModel = getThemeColor()
        if (colorModel?.globalTextColor != null) {
            val cloudSwitch = AppConfig.getInstance().cloudSwitch()
            if (getThemeColor()?.themeName != "white" || !cloudSwitch) {
                val navBackColor = getThemeColor()?.navBackColor
                // An empty or missing color string falls back to white from the imported R class
                // instead of parsing.
                mBind.viewToolbar.setBackgroundColor(if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else ContextCompat.getColor(this, R.color.white))
                val navTextColor = getThemeColor()?.navTextColor
                mBind.tvTitle.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else ContextCompat.getColor(this, R.color.white))
            }
            mBind.tvSave.setTextColor(ColorUtils.parseColor(getThemeColor()?.navTextColor))
            mBind.layoutRemind.tvRemindTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.layoutRemind.tvIntervalLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.layoutRemind.tvStartLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.layoutRemind.tvEndLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.layoutRemind.tvInterval.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.layoutRemind.tvStartTime.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.layoutRemind.tvEndTime.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind.layoutRemind.tvDisturbTip.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            mBind.layoutRemind.tvSedentaryTip.setTextColor(ColorUtils.parseColor(getThemeColor()?.grayTextColor))
            val productName = ColorUtils.getProductName(OSportApplication.getContext())
            // For these two product names, the save text always uses colorPrimary instead of the
            // theme's nav text color.
            if (productName == "com.dradanor.silvercrestwatch" || productName == "com.dradanor.crivitwatch") {
                mBind.tvSave.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), ColorIds.colorPrimary))
            }
            // Two background colors give a left-to-right gradient. Any other count uses the first
            // entry as a solid color.
            if (getBackGroundColorLists() != null && getBackGroundColorLists()!!.size == 2) {
                val colors = intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)), ColorUtils.parseColor(getBackGroundColorLists()?.get(1)))
                val mGroupDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)

                mBind.viewBackground.background = mGroupDrawable
            } else {
                mBind.viewBackground.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }

        }
        // A null navImageColor also passes this check. In the "white" theme the back icon keeps
        // the toolbar icon tint set earlier.
        if (getThemeColor()?.navImageColor != "") {

            if (getThemeColor()?.themeName == "white") {

            } else {
                val navImageColor = getThemeColor()?.navImageColor
                mBind.ivBack.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else ContextCompat.getColor(this, R.color.white))

            }
        }

        // Resolves the picker colors from the theme, falling back to white. Without a theme text
        // color they fall back to colorPrimary and white_date_text_color.
        if (getThemeColor()?.globalTextColor != null) {
            val homeCellBackColor = getThemeColor()?.homeCellBackColor
            themeBgColor =
                (if (homeCellBackColor != "" && !TextUtils.isEmpty(homeCellBackColor))
                    Color.parseColor(homeCellBackColor)
                else
                    ContextCompat.getColor(this, R.color.white))

            val globalTextColor = getThemeColor()?.globalTextColor
            titleTextColor =
                (if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor))
                    Color.parseColor(globalTextColor)
                else
                    ContextCompat.getColor(this, R.color.white))
        } else {
            themeBgColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            titleTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun onClick(v: View) {

    }

    /**
     * Runs on the main thread because initView touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Reloading reruns all of initView, which reattaches every listener and reapplies the
        // visibility rules. Any exception is logged instead of thrown.
        if (event.type == "UPDATE_TYPE_REMIND") {
           try {
               initView()
           }catch (e:Exception){
               TodaySpecificHelper.logError("闹钟状态刷新失败  ", e)
           }
        }
    }
}
