/*
 * Lets the user enter a weight reading with a date and time, and stores it as a WeightModel when
 * Save is tapped. initView does the setup: it colours the screen from the current theme, shows the
 * date, builds two-digit hour and minute lists for the time picker, and seeds the shown time and
 * weight from the stored record with the smallest time, if one exists. onDateSelected updates
 * selectedDate through showDate, and the Save handler reads selectedDate, selectedHour,
 * selectedMinute and weight. onResume redraws the weight in the unit set by the CURR_UNIT_WEIGHT
 * preference, and onDestroy unregisters from EventBus and cancels the coroutine scope.
 */
package com.dradanor.orunningplus.function.weight

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.db
import com.just.agentweb.R
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeightAddBinding
import com.dradanor.orunningplus.function.advanced.TimePickerClickListener
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.Prefs
import com.dradanor.orunningplus.utils.toColor

import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import bus.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import com.dradanor.orunningplus.R.string as StringRes
import app.melritec.ops.AppUtils as DateFormatUtils
import tools.ToolsHolder

class WeightAddActivity : BaseActivity<ActivityWeightAddBinding>(),
    CoroutineScope {
    /**
     * A getter, so coroutineHolder, which is declared below, is already set by the time anything
     * reads the context.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineHolder.coroutineContext

    override fun getLayoutId(): Int = LayoutIds.activity_weight_add
    private val coroutineHolder = MainScope()
    /**
     * Both start as colour resource IDs; initView replaces them with resolved colour ints, either
     * parsed from the theme or looked up through ContextCompat.
     */
    var primaryColor = ColorIds.colorPrimary
    var dateTextColor = ColorIds.white_date_text_color
    /**
     * The day the reading is saved under; at save time only its hour and minute are replaced, so
     * its seconds carry over.
     */
    var selectedDate: Date = Date()
    /**
     * showDate replaces this before every call to date2Str.
     */
    var dateFormat="YYYY-MM-DD"

    companion object {
        const val defaultValue = 0
    }
    /** The date picker's choice. */
    fun onDateSelected(date: Date) = showDate(date)

    /**
     * Maps the time_format preference, read with default 3, to a pattern: 0 gives yyyy-MM-dd, 1
     * yyyy-dd-MM, 2 MM-dd-yyyy, and 3 or any other value dd-MM-yyyy. The date is shown with that
     * pattern and kept as selectedDate.
     */
    fun showDate(data: Date) {
        if (Prefs.getInt("time_format",3)==0){
            dateFormat="yyyy-MM-dd"
        }else if (Prefs.getInt("time_format",3)==1){
            dateFormat="yyyy-dd-MM"
        }else if(Prefs.getInt("time_format",3)==2){
            dateFormat="MM-dd-yyyy"
        }else{
            dateFormat="dd-MM-yyyy"
        }
        mBind.tvDate.text = DateFormatUtils.date2Str(dateFormat, data)
        selectedDate = data
    }

    /**
     * Hour and minute shown when the screen opens, 0 unless a stored record exists; selectedHour
     * and selectedMinute are the values Save actually uses.
     */
    var minute: Int? = 0
    var hour: Int? = 0
    var selectedHour = 0
    var selectedMinute = 0
    /**
     * Kept in kilograms; updateWeightDisplay converts it for display, and Save stores it
     * unchanged.
     */
    var weight = 60f
    /**
     * Read once when the activity object is created: 1 means pounds, 2 stones, and 0 or any other
     * value kilograms, matching the branches in updateWeightDisplay.
     */
    val weightUnit =
        Prefs.getInt("CURR_UNIT_WEIGHT", 0)


    override fun initData() {
    }

    override fun initInfo() {

    }

    override fun initView() {
        registerEventBus(this)
        // Theme styling runs only when the theme has a global text colour; wherever the let blocks
        // parse a colour, a null or empty string falls back to white.
        if (getThemeColor()?.globalTextColor !=null){
            var isLogin = AppConfig.getInstance().isLogin()
            // Title bar colours come from the theme, except when the white theme is active and the
            // user is logged in.
            if (getThemeColor()?.themeName != "white" || !isLogin){
                mBind.layoutTitleBar.setBackgroundColor(getThemeColor()?.navBackColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
                mBind.tvTitle.setTextColor(getThemeColor()?.navTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
            }
            // In one specific application package, the white theme forces the save text and back
            // icon to white; otherwise the save text uses the theme's nav text colour.
            if (getThemeColor()?.themeName == "white" && packageName == "com.dradanor.crivitwatch"){
                mBind.tvSave.setTextColor(ContextCompat.getColor(OSportApplication.getContext(),R.color.white))
                mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getContext(),R.color.white))
            }else{
                mBind.tvSave.setTextColor(getThemeColor()?.navTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
            }
            mBind.tvDateLabel.setTextColor(getThemeColor()?.globalTextColor.toColor())
            mBind.tvTimeLabel.setTextColor(getThemeColor()?.globalTextColor.toColor())
            mBind.tvUnit.setTextColor(getThemeColor()?.globalTextColor.toColor())
            mBind.tvDate.setTextColor(getThemeColor()?.globalTextColor.toColor())
            mBind.tvTime.setTextColor(getThemeColor()?.globalTextColor.toColor())
            mBind.tvWeight.setTextColor(getThemeColor()?.globalTextColor.toColor())
            var colors: IntArray? = null
            // Exactly two background colours make a left-to-right gradient; any other count paints
            // the first colour alone.
            if(getBackGroundColorLists()!=null && getBackGroundColorLists()?.size == 2) {
                colors = IntArray(2)
                colors[0] = getBackGroundColorLists()?.get(0).toColor()
                colors[1] = getBackGroundColorLists()?.get(1).toColor()
                var gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background = gradientDrawable
            }else{
                mBind.layoutBackground.setBackgroundColor(getBackGroundColorLists()?.get(0).toColor())
            }
        }

        // Only non-white themes tint the back arrow; a null navImageColor passes this check and
        // then falls back to white.
        if (getThemeColor()?.navImageColor !=""){
            if (getThemeColor()?.themeName != "white"){
                mBind.ivBack.setColorFilter(getThemeColor()?.navImageColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE })
            }
        }

        // Shows the default weight before any stored record is read; updateWeightDisplay rewrites
        // this text in the chosen unit.
        mBind.tvWeight.setText("" + weight)
        showDate(selectedDate)
        if (getThemeColor()?.globalTextColor !=null){
            // primaryColor takes the theme's home cell colour; without a themed text colour, both
            // values fall back to app colour resources.
            primaryColor = getThemeColor()?.homeCellBackColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
            dateTextColor= getThemeColor()?.globalTextColor.let { if (it != "" && !TextUtils.isEmpty(it)) Color.parseColor(it) else Color.WHITE }
        }else{
            primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)
        }

        mBind.ivBack.setOnClickListener(BirthdayClickListener(this, 0))
        val hourUnit = getString(StringRes.time_unit_h)
        val minuteUnit = getString(StringRes.minuteshort)

        val httext = ArrayList<String>()

        val hourList = ArrayList<String>()
        val minuteList = ArrayList<String>()
        // Ten labels, from 30 to 120 in steps of 10.
        for (i in 3..12) {
            httext.add((i * 10).toString())
        }
        // One pass fills minutes 00 to 59 and, while i is below 24, hours 00 to 23; values under
        // 10 get a leading zero, so 5 becomes "05".
        for (i in 0 until 60) {
            if (i > 9) {
                minuteList.add("$i")
            } else {
                minuteList.add("0$i")
            }
            if (i < 24) {
                if (i > 9) {
                    hourList.add("$i")
                } else {
                    hourList.add("0$i")
                }
            }


        }


        mBind.tvDate.setOnClickListener(BirthdayClickListener(this, 1))
        mBind.tvWeight.setOnClickListener(BirthdayClickListener(this, 2))
        // Read once here and written into the mac field of every model saved from this screen.
        val userId = androidx.health.connect.client.records.b.h()
        mBind.tvSave.setOnClickListener {
            // Stores the entered weight at the selected date and time, then closes the screen
            val calendar = Calendar.getInstance()
            // Keeps the day and seconds of selectedDate and replaces hour and minute; for example,
            // selectedHour 7 and selectedMinute 5 give 07:05 on that day.
            calendar.time = selectedDate
            calendar.set(Calendar.HOUR_OF_DAY, selectedHour)
            calendar.set(Calendar.MINUTE, selectedMinute)
            val model = WeightModel()
            model.mac = userId
            // Stored in whole seconds: dividing by 1000 drops the milliseconds, and readers
            // multiply by 1000 to get back a Date.
            model.time = calendar.timeInMillis / 1000
            model.weight = weight
            db.writeBlocking { copyToRealm(model) }
            finish()
        }

        // Sorted newest first, so last() is the record with the smallest time; its hour, minute
        // and weight seed the screen. With no records, hour and minute stay 0 and weight stays 60.
        var bean = db.query<WeightModel>()
            .sort("time", Sort.DESCENDING).find()
        if (bean.isNotEmpty()) {
            hour = DateUtils.getHourOfDay(Date(bean.last().time * 1000L))
            minute = DateUtils.getMinuteOfHour(Date(bean.last().time * 1000L))
            weight = bean.last().weight

        }
        // Pads each part to two digits; for example, hour 7 and minute 5 give "07:05", and hour 14
        // and minute 30 give "14:30".
        if (minute!! < 10 && hour!! < 10) {
            mBind.tvTime.text = "0$hour:0$minute"
        } else if (minute!! < 10 && hour!! >= 10) {
            mBind.tvTime.text = "$hour:0$minute"

        } else if (minute!! >= 10 && hour!! < 10) {
            mBind.tvTime.text = "0$hour:$minute"

        } else {
            mBind.tvTime.text = "$hour:$minute"

        }


        // Saving without opening the time picker therefore stores the time shown here.
        selectedHour = hour!!
        selectedMinute = minute!!
        mBind.tvTime.setOnClickListener(TimePickerClickListener(this, hourList, minuteList, hourUnit, minuteUnit, 1))

    }

    override fun onClick(v: View) {
    }

    /** EventBus refuses to register a subscriber without a @Subscribe method; no event changes this screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
    }
    /**
     * Renders weight, held in kilograms, in the preferred unit and sets the unit label to match.
     */
    fun updateWeightDisplay() {
        val weightInKg = weight
        when (weightUnit) {
            1 -> {
                // 2.2045856 converts kilograms to pounds; for example, 70 kg gives about 154.32
                // before rounding with the "0.0" pattern.
                val lbValue = ToolsHolder.roundFloat(2.2045856f*weightInKg, "0.0")
                mBind.tvWeight.text = "" + lbValue
                mBind.tvUnit.text = OSportApplication.getContext().resources.getString(StringRes.lb)
            }

            2 -> {
                // Stones, with the remaining pounds written after the decimal point
                val totalLb = 2.2045856f*weightInKg
                // Whole stones are totalLb minus its remainder mod 14, divided by 14, and the
                // leftover pounds are packed after the decimal point; Kotlin's % keeps the sign of
                // totalLb, so the < -9 test can only hold for a negative weight.
                val remainder = totalLb % 14.0f
                val stValue = (totalLb - remainder) / 14.0f
                val resValue: Float
                // Leftover pounds above 9 are divided by 100, others by 10. Traced: 87 kg is about
                // 191.80 lb, or 13 st with 9.80 lb left, so resValue is about 13.098 and the text
                // becomes "13.10". A leftover from 11 to 13 is rounded with "0.00", and one above
                // 13, such as 13.5 lb after 13 st, is replaced by "14.0".
                if ((remainder.toString().toFloat()) > 9 || (remainder.toString()
                        .toFloat()) < -9
                ) {
                    resValue = stValue + (remainder / 100)
                    if (remainder < 11) {
                        mBind.tvWeight.text = "${resValue.toInt()}.10"

                    } else {
                        mBind.tvWeight.text = "" + ToolsHolder.roundFloat(resValue, "0.00")
                    }
                    if (remainder > 13) {
                        mBind.tvWeight.text = "${resValue.toInt().plus(1)}.0"
                    }

                } else {
                    // Example: 80 kg is about 176.37 lb, or 12 st with 8.37 lb left, giving 12.837
                    // before the "0.0" pattern is applied.
                    resValue = stValue + (remainder / 10)
                    mBind.tvWeight.text = "" + ToolsHolder.roundFloat(resValue, "0.0")
                }
                mBind.tvUnit.text = "st"
            }

            else -> {
                // Kilograms, also used for any unit value other than 1 or 2.
                val rounded = ToolsHolder.roundFloat(weightInKg, "0.0")
                mBind.tvUnit.text = OSportApplication.getContext().resources.getString(StringRes.kg)
                mBind.tvWeight.text = "" + rounded
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws the weight each time the screen returns to the foreground.
        updateWeightDisplay()


    }



    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
        // Cancels the MainScope held in coroutineHolder, since coroutineContext returns that
        // scope's context.
        cancel()


    }




}
