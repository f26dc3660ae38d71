/*
 * Shows and edits the breast detection reminder. initData loads the stored
 * BreastDetectionRecordModel, or seeds a new one from the current date and time, and copies its
 * fields into the selected* fields. It rearms the timer notification when isReminderTime reports
 * false, then fills the interval text, time text and switch from the record. initView applies
 * theme colours and wires the click listeners, each of which receives this activity, along with
 * the switch and the time picker. isOpen, reminderIndex and the selected* fields are the shared
 * state those listeners and onActivityResult change.
 */
package com.dradanor.orunningplus.function.breast

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.health.connect.client.records.b
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.d
import com.obvelio.fundo.dfu.m0_2
import com.google.android.gms.internal.measurement.r4_2
import com.google.android.material.snackbar.a_2
import com.just.agentweb.R
import com.valbelia.command.n_2
import com.dradanor.db.model.BreastDetectionRecordModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBreastDetectionBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import app.log.AppHelper
import io.reactivex.internal.util.o_2
import io.realm.kotlin.internal.b2_2
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date
import com.dradanor.orunningplus.R.string as StringRes

/**
 * 乳房检测
 */
class BreastDetectionActivity : BaseActivity<ActivityBreastDetectionBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_breast_detection
    }

    /**
     * Defaults to DEFAULT_VALUE (0); initData loads the stored reminder hour into it.
     */
    var pendingValue: Int = DEFAULT_VALUE
    var selectedYear = 0
    var selectedMonth = 0
    var selectedDay = 0
    var selectedHour = 0
    var selectedMinute = 0
    /**
     * Reminder switch state; initData reads it from record.open and the switch listener in
     * initView updates it.
     */
    var isOpen: Boolean = true

    /** The reminder switch under the name the switch listener and the save block use. */
    var remindEnabled: Boolean
        get() = isOpen
        set(value) {
            isOpen = value
        }
    /**
     * Interval code in the same form as record.monthlyReminder, where 1, 2 and 7 select the first,
     * second and third entry of reminderOptions; set from the stored record and from
     * onActivityResult.
     */
    var reminderIndex: Int = 1
    /**
     * This and dateTextColor start as color resource IDs, and initView replaces them with resolved
     * ARGB colours, so what they hold depends on whether initView has run.
     */
    var primaryColor = ColorIds.colorPrimary
    var dateTextColor = ColorIds.white_date_text_color


    /**
     * Pads to two digits, so 7 formats as "07" and 12 as "12"; used for the hour and minute lists
     * and the HH:mm text.
     */
    val decimalFormat = DecimalFormat("00")

    val hours = ArrayList<String>()
    val minutes = ArrayList<String>()

    var record = BreastDetectionRecordModel()
    /**
     * Captured once when the activity is created; initData seeds a new record from it.
     */
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Tag passed to setTimerNotification together with the record's date and time.
     */
    val type = "Breast"
    //提醒时间选择列表
    val reminderOptions =  o_2.h(ResourceUtils.getString(StringRes.womensHealth_reminderOneDay),ResourceUtils.getString(StringRes.womensHealth_reminderTwoDay),ResourceUtils.getString(
        StringRes.womensHealth_reminderOneWeek))

    override fun initData() {
        // Fills hours with "00" to "23" and minutes with "00" to "59", each index holding its own
        // padded number.
        for (hour in 0 until 24) {
            hours.add(hour, decimalFormat.format(hour))
        }
        for (minute in 0 until 60) {
            minutes.add(minute, decimalFormat.format(minute))
        }
        // Queries with the Realm predicate that matches every object and casts the result to a
        // nullable model; null means nothing is stored yet.
        val model: BreastDetectionRecordModel? = m0_2.e(
            d.db as b2_2,
            BreastDetectionRecordModel::class,
            "TRUEPREDICATE"
        ) as BreastDetectionRecordModel?
        if (model != null) {
            record = model
            // reminderIndex follows the stored interval so it agrees with the interval text set
            // below.
            reminderIndex = model.monthlyReminder
            AppHelper.logDebug("保存记录：$model")
        } else {
            //首次进入，默认初始化数据
            record.year = calendar[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so March (2) is stored as 3.
            record.month = calendar[Calendar.MONTH] + 1
            record.day = calendar[Calendar.DAY_OF_MONTH]
            record.hour = calendar[Calendar.HOUR_OF_DAY]
            record.minute = calendar[Calendar.MINUTE]
        }
        // The save writes these back, so a check left unchanged keeps the date and time shown.
        selectedYear = record.year
        selectedMonth = record.month
        selectedDay = record.day
        pendingValue = record.hour
        selectedMinute = record.minute
        // Runs in lifecycleScope, so the coroutine is cancelled when the activity is destroyed.
        // setTimerNotification is called only when isReminderTime returns false, with the record's
        // date, time, type tag and monthlyReminder interval.
        lifecycleScope.launch {
            if (!TimeSnapshotBridge.isReminderTime(
                    this@BreastDetectionActivity,
                    record.year,
                    record.month,
                    record.day,
                    record.monthlyReminder
                )
            ) {
                TimeSnapshotBridge.setTimerNotification(
                    this@BreastDetectionActivity,
                    record.year,
                    record.month,
                    record.day,
                    record.hour,
                    record.minute,
                    type,
                    record.monthlyReminder
                )
            }
        }
        //获取间隔周期的文本值
        when(record.monthlyReminder){
            // Maps interval 1, 2 and 7 to options 0, 1 and 2; any other value leaves q's text as
            // it was.
            1-> getMBind().q.setText(reminderOptions[0])
            2-> getMBind().q.setText(reminderOptions[1])
            7-> getMBind().q.setText(reminderOptions[2])
        }
        //获取提醒时间的文本值
        getMBind().s.text = "${decimalFormat.format(record.hour)}:${decimalFormat.format(record.minute)}"
        //获取提醒开关状态
        isOpen = record.open
        // e is visible only while isOpen is true; initView and the switch listener repeat the same
        // rule.
        getMBind().j.isChecked = isOpen
        if (isOpen) {
            getMBind().e.visibility = View.VISIBLE
        } else {
            getMBind().e.visibility = View.GONE
        }
    }

    override fun initInfo() {
    }

    override fun initView() {
        getMBind().l.text = OSportApplication.getContext().resources.getString(StringRes.breast_detection_reminder)

        //navigation icon colors
        getMBind().b.setColorFilter(
            ContextCompat.getColor(
                OSportApplication.getContext(),
                ColorIds.toolbarIconColor
            )
        )
        // Each BreastDetectionClickListener gets this activity and a distinct code: 0 here, then
        // 2, 1 and 3 below.
        getMBind().b.setOnClickListener(BreastDetectionClickListener(this, 0))
        // d gets a drawable background only when n_2.C returns true, and the IS_NIGHT preference
        // then chooses it; the preference reads false when unset, which picks bg_breast.
        if (n_2.C(OSportApplication.Companion, r4_2.c_3, "com.dradanor.avonsmart")) {
            if (PreferenceStore.getBoolean("IS_NIGHT", false)) {
                getMBind().d.setBackgroundResource(DrawableIds.bg_breast_night)
            } else {
                getMBind().d.setBackgroundResource(DrawableIds.bg_breast)
            }

        }

        //背景色
        if (getThemeColor()?.globalTextColor != null){
            // With the white theme and a logged-in user the layout's own colours are kept;
            // otherwise the nav and global text colours from the theme are applied.
            val isLogin: Boolean = AppHelper.getConfig().isLogin()
            if (getThemeColor()?.themeName == "white" && isLogin) {

            }else{
                //背景色
                getMBind().k.setBackgroundColor(
                    ColorUtils.toColorInt(
                        getThemeColor()?.navBackColor
                    )
                )
                //标题颜色
                getMBind().l.setTextColor(
                    ColorUtils.toColorInt(
                        getThemeColor()?.navTextColor
                    )
                )
                getMBind().m.setTextColor(
                    ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                getMBind().n.setTextColor(ColorUtils.toColorInt(getThemeColor()?.globalTextColor))
                getMBind().t.setTextColor(
                    ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                getMBind().r.setTextColor(
                    ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                getMBind().o.setTextColor(
                    ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                getMBind().u.setTextColor(
                    ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                getMBind().p.setTextColor(
                    ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                getMBind().q.setTextColor(
                    ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                getMBind().s.setTextColor(
                    ColorUtils.toColorInt(
                        getThemeColor()?.globalTextColor
                    )
                )
                //单元项背景色
                getMBind().c.setBackgroundColor(
                    ColorUtils.toColorInt(
                        getThemeColor()?.navBackColor
                    )
                )
            }
            // Applied after the branch above, so m ends up with navTextColor in both cases,
            // replacing the globalTextColor set inside the branch.
            getMBind().m.setTextColor(
                ColorUtils.toColorInt(
                    getThemeColor()?.navTextColor
                )
            )


            // Two entries give a left-to-right gradient from the first colour to the second; any
            // other size uses the first entry as a solid colour.
            if (getBackGroundColorLists()?.size == 2){
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,  //设置渐变方向
                    intArrayOf(
                        ColorUtils.toColorInt(getBackGroundColorLists()?.get(0)),  //第一个颜色
                        ColorUtils.toColorInt(getBackGroundColorLists()?.get(1))   //第二个颜色
                    ))
                getMBind().a.background = gradientDrawable
            }else{
                getMBind().a.setBackgroundColor(
                    ColorUtils.toColorInt(getBackGroundColorLists()?.get(0))
                )
            }
            //icon的颜色值
            if (getThemeColor()?.navImageColor != "") {
                if (getThemeColor()?.themeName != "white"){
                    getMBind().b.setColorFilter(
                        ColorUtils.toColorInt(getThemeColor()?.navImageColor)
                    )
                }
            }
        }
        // Resolves primaryColor and dateTextColor to ARGB ints. A non-empty theme value goes
        // through Color.parseColor, which accepts forms like "#RRGGBB" ("#FF0000" gives
        // 0xFFFF0000) and throws IllegalArgumentException otherwise, while null or empty falls
        // back to white. Without a theme the resource colours are used.
        if (getThemeColor()?.globalTextColor != null){
            val homeCellBackColor =
                getThemeColor()?.homeCellBackColor
            if (homeCellBackColor != "" && !TextUtils.isEmpty(homeCellBackColor)) {
                primaryColor = Color.parseColor(homeCellBackColor)
            } else {
                primaryColor = Color.WHITE
            }
            val globalTextColor = getThemeColor()?.globalTextColor
            if (globalTextColor != "" && !TextUtils.isEmpty(globalTextColor)) {
                dateTextColor = Color.parseColor(globalTextColor)
            } else {
                dateTextColor = Color.WHITE
            }
        }else {
            primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            dateTextColor =
                ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }

        if (isOpen) {
            getMBind().e.visibility = View.VISIBLE
        } else {
            getMBind().e.visibility = View.GONE
        }
        getMBind().j.isChecked = isOpen
        //提醒状态
        getMBind().j.setOnCheckedChangeListener { _,isChecked ->
            isOpen = isChecked
            if (isOpen) {
                getMBind().e.visibility = View.VISIBLE
            } else {
                getMBind().e.visibility = View.GONE
            }
        }

        // Reads time_format, which is 3 when unset, and hands it to the picker.
        val timeFormat = PreferenceStore.getInt("time_format", 3)
        // startCalendar and endDate start at the same instant, so the picker range spans exactly
        // two years from now.
        val startDate = Date()
        val startCalendar: Calendar = Calendar.getInstance()
        startCalendar.setTime(startDate)
        val endDate = Calendar.getInstance()
        endDate.setTime(startDate)
        endDate.add(Calendar.YEAR, 2)//增加2年时间到显示面板的结束时间
        //时间选择点击事件
        getMBind().g.setOnClickListener(
            BreastReminderTimePickerListener(
                this,
                startCalendar,
                endDate,
                timeFormat
            )
        )
        //默认显示第一天
        getMBind().q.text = reminderOptions[0]

        getMBind().h.setOnClickListener(BreastDetectionClickListener(this, 2))

        getMBind().s.text = "00:00"
        // A separate local Calendar at the current time, shadowing the calendar field, is given to
        // the a_2 listener.
        val calendar = Calendar.getInstance()
        //提醒时间选择框
        getMBind().i.setOnClickListener(
            a_2(
                6,
                this,
                calendar
            )
        )

        getMBind().f.setOnClickListener(BreastDetectionClickListener(this, 1))
        getMBind().m.setOnClickListener(BreastDetectionClickListener(this, 3))

    }

    /**
     * Empty, because every click goes through the listener objects set in initView.
     */
    override fun onClick(v: View) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only for request code 100, result code 200 and non-null data; any other result is
        // ignored.
        if (requestCode == 100 && resultCode == 200 && data != null) {
            // A missing "result" extra reads as 1, the first option. A value such as 7 shows
            // option 2 and sets reminderIndex to 7. A value other than 1, 2 or 7 still sets
            // reminderIndex but leaves the text unchanged.
            val intExtra = data.getIntExtra("result", 1)
            b.t("页面返回的值：", intExtra)
            when(intExtra){
                1->  getMBind().q.text = reminderOptions[0]
                2->  getMBind().q.text= reminderOptions[1]
                7->  getMBind().q.text = reminderOptions[2]
            }
            reminderIndex = intExtra
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
