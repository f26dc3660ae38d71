/*
 * Screen for editing the saved period settings. initInfo loads the menstruation record into three
 * working fields; the steppers and the date picker change only those fields, and every click
 * redraws the values from them. Nothing reaches the store until save. Save writes the fields into
 * the record in one blocking write, reads the record again, hands it to the repository and posts
 * the change event before closing, so leaving any other way drops the edits.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.app.DatePickerDialog
import android.view.View
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import app.melritec.ops.AppUtils
import event.EventMessage
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus

/**
 * The period settings: cycle length (21 to 35 days), period length (2 to 8 days) and the first
 * day of the last period. Saving stores them in the menstruation record, sends it to the watch
 * and tells the women's health screens.
 */
class SettingForThMenstruationActivity : BaseActivity<ViewDataBinding>() {

    /**
     * Read once in initInfo; save changes the stored record only through findLatest inside its
     * write.
     */
    private lateinit var menstruation: MenstruationModel

    /**
     * Working values shown on screen; the defaults 28 and 5 stand only until initInfo replaces
     * them with the stored ones.
     */
    private var cycleDays = 28
    private var periodDays = 5

    /**
     * The first day of the last period, in seconds; 0 when never set.
     */
    private var lastPeriod = 0L

    /**
     * Set in initView, so showValues can only run after it has.
     */
    private lateinit var tvCycle: ThemeTextView
    private lateinit var tvPeriod: ThemeTextView
    private lateinit var tvLastPeriod: ThemeTextView

    override fun getLayoutId(): Int = LayoutIds.activity_setting_for_th_menstruation

    override fun initInfo() {
        menstruation = UserDataRepository.sharedInstance.getMenstruation()
        // Stored values outside the steppers' range are pulled to the nearest bound: a stored
        // cycle of 40 shows as 35 and 0 as 21. This way plus and minus always start from an
        // allowed value.
        cycleDays = menstruation.periodMenstruation.coerceIn(MIN_CYCLE, MAX_CYCLE)
        periodDays = menstruation.period.coerceIn(MIN_PERIOD, MAX_PERIOD)
        lastPeriod = menstruation.lastTimeMenstruation
    }

    override fun initView() {
        // DataBindingUtil.bind gives null when the included toolbar has no binding; the title is
        // then left unset.
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(requireViewById<View>(ViewIds.menstruation_setting_toolbar))
        if (toolbar != null) initToolbar(toolbar, getString(StringRes.physiological_menstruation_setting), true)
        tvCycle = requireViewById<ThemeTextView>(ViewIds.tv_cycle_length_value)
        tvPeriod = requireViewById<ThemeTextView>(ViewIds.tv_period_length_value)
        tvLastPeriod = requireViewById<ThemeTextView>(ViewIds.tv_last_period_value)
        // All four steppers and the save button share this activity's onClick, which tells them
        // apart by view id.
        for (id in intArrayOf(
            ViewIds.btn_cycle_length_minus, ViewIds.btn_cycle_length_plus,
            ViewIds.btn_period_length_minus, ViewIds.btn_period_length_plus,
            ViewIds.btn_menstruation_setting_save
        )) {
            requireViewById<View>(id).setOnClickListener(this)
        }
        tvLastPeriod.setOnClickListener(this)
        // A theme text colour, when one is set, overrides the colour of the three value texts.
        if (getglobalTextColor1() != "") {
            tvCycle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            tvPeriod.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            tvLastPeriod.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        }
        showValues()
    }

    override fun initData() {}

    override fun onClick(v: View) {
        when (v.id) {
            // Each stepper stops at its bound: at 21 the minus button leaves the cycle at 21, and
            // at 35 the plus button leaves it at 35. A click on any other view falls through the
            // when with nothing changed.
            ViewIds.btn_cycle_length_minus -> if (cycleDays > MIN_CYCLE) cycleDays--
            ViewIds.btn_cycle_length_plus -> if (cycleDays < MAX_CYCLE) cycleDays++
            ViewIds.btn_period_length_minus -> if (periodDays > MIN_PERIOD) periodDays--
            ViewIds.btn_period_length_plus -> if (periodDays < MAX_PERIOD) periodDays++
            ViewIds.tv_last_period_value -> pickLastPeriod()
            ViewIds.btn_menstruation_setting_save -> save()
        }
        // Redraws after every click, even one that changed nothing or only opened the picker; the
        // picker's result redraws again on its own.
        showValues()
    }

    private fun showValues() {
        val days = getString(StringRes.physiological_days)
        tvCycle.text = "$cycleDays $days"
        tvPeriod.text = "$periodDays $days"
        // lastPeriod is in seconds, so it is scaled back to milliseconds for Date; zero or below
        // shows "--".
        tvLastPeriod.text = if (lastPeriod > 0) AppUtils.formatDate("yyyy-MM-dd", Date(lastPeriod * 1000)) else "--"
    }

    /**
     * A day in the future is refused, as on the set-up page.
     */
    private fun pickLastPeriod() {
        val calendar = Calendar.getInstance()
        // The picker opens on the stored day, or on today when none is set.
        if (lastPeriod > 0) calendar.timeInMillis = lastPeriod * 1000
        DatePickerDialog(this, { _, year, month, day ->
            val picked = Calendar.getInstance()
            // The picker's month is 0-based like Calendar's, so it passes straight through. The
            // time is cut to midnight, so today is accepted (its midnight is not after now) while
            // tomorrow is refused.
            picked.set(year, month, day, 0, 0, 0)
            picked.set(Calendar.MILLISECOND, 0)
            if (picked.timeInMillis > System.currentTimeMillis()) {
                showToast(StringRes.select_future_date)
            } else {
                // Kept only in the field; the store changes on save.
                lastPeriod = picked.timeInMillis / 1000
                showValues()
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun save() {
        // One blocking write. If findLatest finds no live record, the run block is skipped and
        // nothing changes.
        com.bumptech.glide.d.s.writeBlocking {
            findLatest(menstruation)?.run {
                periodMenstruation = cycleDays
                period = periodDays
                lastTimeMenstruation = lastPeriod
            }
        }
        // Read again after the write has finished, rather than reusing the field, before it goes
        // to the repository.
        val saved = UserDataRepository.sharedInstance.getMenstruation()
        UserDataRepository.sharedInstance.saveMenstruationRecord(saved)
        // Posted only after the record is written and handed on, so screens reacting to the event
        // read the new values.
        EventBus.getDefault().post(EventMessage("event_change_menstrual_cycle"))
        finish()
    }

    companion object {
        /**
         * Bounds of both the steppers in onClick and the clamp in initInfo.
         */
        const val MIN_CYCLE = 21
        const val MAX_CYCLE = 35
        const val MIN_PERIOD = 2
        const val MAX_PERIOD = 8
    }
}
