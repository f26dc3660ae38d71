/*
 * Builds the month grid from days, listDate and weightListDate, and DayAdapter repaints the grid
 * from those lists. Every refresh follows the same order: assignmentBirthday loads the stored
 * period length and last start, periodMenstruat finds a recorded period running in from the month
 * before, days is cleared, and fillUpMonth lays out the cells and marks the recorded and expected
 * days. A day tap reaches selectDay through SwitchClickListener and onDateClick, which sets the
 * switch without firing it. Toggling the switch saves or deletes a record, refreshes in that
 * order, and then syncs menstruationBean to the device manager.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.AppHelper
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentMonthNewBinding
import com.dradanor.orunningplus.function.dialNewDesign.SwitchClickListener
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.DateUtils
import com.suke.widget.SwitchButton
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.p
import com.vicpin.krealmextensions.query
import io.realm.kotlin.internal.b2_2
import java.util.Calendar
import java.util.Date
import kotlin.jvm.internal.Ref
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.string as StringRes

/**
 * One month of the women's health calendar. Recorded period starts (MenstruationHistoryBean,
 * menstrualType "1") mark their period days, the stored last start marks the days its next
 * periods are expected. Tapping a day selects it; the switch below the grid records or removes a
 * period start on the selected day, and the stored last start follows the newest record.
 */
class MonthFragment : BaseFragment<FragmentMonthNewBinding>(), SwitchButton.OnCheckedChangeListener {

    // The shown month, 1 to 12, and its year.
    private var year = DateUtils.getYear(Date())
    private var month = DateUtils.getMonth(Date())

    /**
     * Cells of the month grid: null for the blanks before the 1st, else the day at 00:00.
     */
    val days = ArrayList<Date?>()

    /**
     * Recorded period days of the shown month.
     */
    val listDate = ArrayList<Date>()

    /**
     * Days of the shown month on which a period is expected from the stored last start.
     */
    val weightListDate = ArrayList<Date>()

    /**
     * Kept so that turnMonth, onCheckedChanged and selectDay can redraw the grid after its data
     * lists change.
     */
    var calendarAdapter: RecyclerView.Adapter<*>? = null

    /**
     * The switch that records a period start on the selected day.
     */
    var switchButton2: SwitchButton? = null

    /**
     * The selected day; the switch stays disabled until a day is tapped.
     */
    var historyDate: Date = Date()

    /**
     * A recorded start within one period length after the selected day; a start recorded on the
     * selected day replaces it.
     */
    var thisHistoryDate3: MenstruationHistoryBean? = null

    /**
     * Period length in days: a start marks itself and the days after it up to this many.
     */
    var selectPostion = 0

    /**
     * Start of a recorded period that began before the shown month and runs into it.
     */
    var menstruationLast: Date? = null

    /**
     * The stored last period start.
     */
    var timeDurationSp: Date = Date()

    /**
     * Set first by assignmentBirthday in initView. fillUpMonth reads its cycle length, so it must
     * not run before that.
     */
    lateinit var menstruationBean: MenstruationModel

    /**
     * The 1st of the shown month when the month has no recorded start.
     */
    var noMenstrualCycle: Date? = null

    override fun getLayoutId(): Int = R.layout.fragment_month_new

    override fun initInjector() {
    }

    override fun initView() {
        // Must come first, because periodMenstruat and fillUpMonth read selectPostion,
        // timeDurationSp and menstruationBean.
        assignmentBirthday()
        val root = mBind!!.root
        val grid = root.findViewById<RecyclerView>(R.id.rv_month_days)
        // Seven columns, one per weekday, line up with the leading blanks that fillUpMonth adds.
        grid.layoutManager = GridLayoutManager(mActivity, 7)
        val adapter = DayAdapter()
        grid.adapter = adapter
        calendarAdapter = adapter
        switchButton2 = root.findViewById(R.id.sb_period_start)
        // Stays disabled until selectDay has given it a day to act on.
        switchButton2?.isEnabled = false
        switchButton2?.setOnCheckedChangeListener(this)
        periodMenstruat()
        // fillUpMonth only appends to days, so the list must be cleared before every call.
        days.clear()
        fillUpMonth(month, year)
        adapter.notifyDataSetChanged()
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    /**
     * Reads the stored cycle settings again: the period length and the last start.
     */
    fun assignmentBirthday() {
        menstruationBean = AppHelper.getDeviceManager().getMenstruation()
        // Both the period length and the last start are read again, so the marks follow the stored
        // settings after each change.
        selectPostion = menstruationBean.period
        // The stored seconds are converted to milliseconds for Date.
        timeDurationSp = Date(menstruationBean.lastTimeMenstruation * 1000)
    }

    /**
     * Shows the month delta months from the shown one.
     */
    fun turnMonth(delta: Int) {
        val calendar = Calendar.getInstance()
        // Starting from the 1st means adding months never runs past a month's end: December plus
        // one gives January of the next year.
        calendar.time = dayStart(year, month, 1)
        calendar.add(Calendar.MONTH, delta)
        year = calendar.get(Calendar.YEAR)
        // Calendar months count from 0, so 1 is added to keep month in the 1 to 12 range.
        month = calendar.get(Calendar.MONTH) + 1
        periodMenstruat()
        days.clear()
        fillUpMonth(month, year)
        calendarAdapter?.notifyDataSetChanged()
    }

    fun getNumberOfDaysMonthYear(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        // clear() drops today's time and fields, so set() picks exactly the 1st of that month.
        // month - 1 converts to Calendar's 0-based months, and February of a leap year returns 29.
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * Works out the recorded period that runs into the shown month from the month before, and
     * whether the shown month has a recorded start of its own.
     */
    fun periodMenstruat() {
        val first = dayStart(year, month, 1)
        val before = Calendar.getInstance()
        before.time = first
        // before is selectPostion days earlier than the 1st. A start recorded earlier than that
        // cannot still be running on the 1st.
        before.add(Calendar.DAY_OF_MONTH, -selectPostion)
        val lastDayBefore = Calendar.getInstance()
        lastDayBefore.time = first
        lastDayBefore.add(Calendar.DAY_OF_MONTH, -1)
        // The query gets the day before the 1st and the day selectPostion days back, so it only
        // covers starts that could carry into the month.
        val previous = MenstruationHistoryBean(0).query(MonthRangeQueryAlt(lastDayBefore.time, before.time))
        // Only the newest start is considered, and it is kept only if its last day (start plus
        // length minus 1) is on or after the 1st. With length 5 and a start 3 days before the 1st,
        // the period ends on the 2nd and is kept; fillUpMonth then marks the 1st and 2nd.
        menstruationLast = previous.mapNotNull { it.date }.maxOrNull()?.takeIf { start ->
            val end = Calendar.getInstance()
            end.time = start
            end.add(Calendar.DAY_OF_MONTH, selectPostion - 1)
            !end.time.before(first)
        }
        val last = dayStart(year, month, getNumberOfDaysMonthYear(year, month))
        // Holds the 1st when the month's own range has no recorded start, and null otherwise.
        noMenstrualCycle = if (MenstruationHistoryBean(0).query(MonthRangeQuery(last, first)).isEmpty()) first else null
    }

    /**
     * Fills the grid with the days of the month (1 to 12) and marks the recorded and the expected
     * period days.
     */
    fun fillUpMonth(month: Int, year: Int) {
        this.month = month
        this.year = year
        val first = dayStart(year, month, 1)
        val count = getNumberOfDaysMonthYear(year, month)
        val calendar = Calendar.getInstance()
        calendar.time = first
        // The number of blank cells before the 1st: a Wednesday 1st (4) gives 3 blanks when the
        // week starts on Sunday (1), and 2 blanks when it starts on Monday (2).
        val blanks = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.firstDayOfWeek + 7) % 7
        for (i in 0 until blanks) {
            days.add(null)
        }
        for (day in 1..count) {
            days.add(dayStart(year, month, day))
        }
        val last = dayStart(year, month, count)
        listDate.clear()
        weightListDate.clear()
        // The month's own starts plus the one carried in from the month before. markPeriod clips
        // each period to the month's days.
        val starts = MenstruationHistoryBean(0).query(MonthRangeQuery(last, first)).mapNotNull { it.date }.toMutableList()
        menstruationLast?.let { starts.add(it) }
        for (start in starts) {
            markPeriod(start, first, last, listDate)
        }
        // Expected periods follow the stored last start every cycle length.
        val cycle = menstruationBean.periodMenstruation
        // Expected days are skipped when no last start is stored or the cycle length is not
        // positive, which also keeps the loop below from running forever.
        if (menstruationBean.lastTimeMenstruation > 0 && cycle > 0) {
            val next = Calendar.getInstance()
            // Rebuilt from the year, month and day of the stored start, so its time of day is not
            // carried forward.
            next.time = DateUtils.parseDateTime(
                "${DateUtils.getYear(timeDurationSp)}-${DateUtils.getMonth(timeDurationSp)}-${DateUtils.getDayOfMonth(timeDurationSp)}"
            )
            // The cycle is added before marking, so the stored start itself is never marked as
            // expected. With a 28-day cycle the loop marks start + 28, start + 56 and so on, while
            // each previous start is not past the month's last day. A period beginning before the
            // 1st shows only its days inside the month.
            while (!next.time.after(last)) {
                next.add(Calendar.DAY_OF_MONTH, cycle)
                markPeriod(next.time, first, last, weightListDate)
            }
        }
        // The title is year-month with the month padded to two digits, so month 3 shows as 03.
        mBind!!.root.findViewById<TextView>(R.id.tv_month_title).text = "$year-${if (month < 10) "0$month" else "$month"}"
    }

    override fun onCheckedChanged(view: SwitchButton?, isChecked: Boolean) {
        // The selected day is read once, so every step below uses the same day.
        val selected = historyDate
        val device = UserDataRepository.sharedInstance.getDeviceInfo()
        if (isChecked) {
            val replaced = thisHistoryDate3
            // When a later start lies within one period length of the selected day, nothing is
            // saved here. The dialog listener gets the device fields and the shown month, and this
            // method returns before the refresh below.
            if (replaced != null) {
                // Moving a recorded start to the selected day is asked first.
                val dialog = getDialog(
                    mActivity,
                    getString(StringRes.menstruation_setting_lastmenstruation),
                    DateUtils.formatDateOnly(selected)
                )
                setDiologColor(dialog)
                dialog.setOnClickBottomListener(
                    SwitchButtonDialogListener(dialog, this, device.bleAddress, device.bleAddress, device.bleName, year, month)
                )
                dialog.show()
                return
            }
            // The new record carries the device address in two fields, the device name, the
            // selected day rebuilt from its year, month and day, and type "1".
            MenstruationHistoryBean(
                "",
                device.bleAddress,
                device.bleAddress,
                device.bleName,
                DateUtils.parseDateTime("${DateUtils.getYear(selected)}-${DateUtils.getMonth(selected)}-${DateUtils.getDayOfMonth(selected)}"),
                "1"
            ).p()
            val newest = Ref.ObjectRef<List<MenstruationHistoryBean>>()
            // The list is sorted newest first and held in a Ref so the block handed on below reads
            // the current list.
            newest.element = MenstruationHistoryBean(0).query(MenstrualTypeSortedQueryAlt).sortedByDescending { it.date }
            (com.bumptech.glide.d.s as b2_2).o(SetLastTimeFromFirstBlockAlt(this, newest))
        } else {
            MenstruationHistoryBean(0).delete(DeleteHistoryByDateQuery(this))
            // When records remain after the delete, the newest one is collected the same way as
            // after a save; otherwise a separate block gets only this fragment.
            if (MenstruationHistoryBean(0).query(WhetherEmptyQuery).isNotEmpty()) {
                val newest = Ref.ObjectRef<List<MenstruationHistoryBean>>()
                newest.element = MenstruationHistoryBean(0).query(MenstrualTypeSortedQuery).sortedByDescending { it.date }
                (com.bumptech.glide.d.s as b2_2).o(SetLastTimeFromFirstBlock(this, newest))
            } else {
                (com.bumptech.glide.d.s as b2_2).o(SetLastTimeToTodayBlock(this))
            }
        }
        // The stored last start may have moved, so the settings are read again before the grid is
        // rebuilt in the usual order.
        assignmentBirthday()
        periodMenstruat()
        days.clear()
        fillUpMonth(month, year)
        calendarAdapter?.notifyDataSetChanged()
        // The device sync comes last, after the bean has been reloaded.
        AppHelper.getDeviceManager().syncMenstruation(menstruationBean)
    }

    /**
     * Selects a day: the switch shows whether a start is recorded on it, and a start recorded
     * within one period length after it is kept as the one a new start would replace.
     */
    private fun selectDay(date: Date) {
        historyDate = date
        val periodEnd = Calendar.getInstance()
        periodEnd.time = date
        // periodEnd is the last day of a period starting on the selected day: with length 5, that
        // is the selected day and the 4 days after it.
        periodEnd.add(Calendar.DAY_OF_MONTH, selectPostion - 1)
        val historyDate3 = Ref.ObjectRef<Date>()
        historyDate3.element = periodEnd.time
        // Among the query results, this keeps the earliest start strictly after the selected day,
        // or null if there is none.
        thisHistoryDate3 = MenstruationHistoryBean(0).query(DayOnClickQuery(historyDate3, this))
            .filter { it.date != null && it.date!!.after(date) }
            .minByOrNull { it.date!! }
        // The switch shows whether a start is already recorded for the selected day.
        val recorded = MenstruationHistoryBean(0).query(FirstMenstrualTypeQuery(this)).isNotEmpty()
        mBind!!.root.findViewById<TextView>(R.id.tv_selected_day).text = DateUtils.formatDateOnly(date)
        // Setting the state must not count as a change.
        switchButton2?.setOnCheckedChangeListener(null)
        switchButton2?.isEnabled = true
        switchButton2?.isChecked = recorded
        switchButton2?.setOnCheckedChangeListener(this)
        // The redraw moves the outline and bold text to the new day.
        calendarAdapter?.notifyDataSetChanged()
    }

    private fun dayStart(year: Int, month: Int, day: Int): Date {
        val calendar = Calendar.getInstance()
        // Clearing leaves the time at local midnight. That makes equal days equal Dates, which the
        // contains and equality checks in DayAdapter rely on.
        calendar.clear()
        calendar.set(year, month - 1, day)
        return calendar.time
    }

    // Adds the days of the period starting on start that fall between first and last.
    private fun markPeriod(start: Date, first: Date, last: Date, into: ArrayList<Date>) {
        val day = Calendar.getInstance()
        // Rebuilt from the start's year, month and day, so each marked day is taken from the date
        // alone.
        day.time = DateUtils.parseDateTime("${DateUtils.getYear(start)}-${DateUtils.getMonth(start)}-${DateUtils.getDayOfMonth(start)}")
        // Marks selectPostion days and keeps only those inside the month: with length 5 and a
        // start on the 29th of a 30-day month, only the 29th and 30th are added.
        for (i in 0 until selectPostion) {
            if (!day.time.before(first) && !day.time.after(last)) {
                into.add(day.time)
            }
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    /**
     * The day cells: the day of the month, filled red on recorded period days and light red on
     * expected ones, outlined when selected. A tap goes to onDateClick with the day as the tag.
     */
    private inner class DayAdapter : RecyclerView.Adapter<DayAdapter.Holder>() {

        inner class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val text = TextView(parent.context)
            /**
             * The cells are a fixed 40 dp tall.
             */
            val size = parent.resources.displayMetrics.density * 40
            text.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size.toInt())
            text.gravity = Gravity.CENTER
            return Holder(text)
        }

        override fun getItemCount(): Int = days.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val date = days[position]
            val text = holder.text
            // The tag carries the day to onDateClick; blank cells get null.
            text.tag = date
            // Recycled views keep the previous background and listener, so blank cells reset both.
            if (date == null) {
                text.text = ""
                text.background = null
                text.setOnClickListener(null)
                return
            }
            text.text = DateUtils.getDayOfMonth(date).toString()
            text.setTextColor(textColor)
            val background = GradientDrawable()
            background.shape = GradientDrawable.OVAL
            when {
                // Recorded period days take priority when a day is both recorded and expected.
                listDate.contains(date) -> background.setColor(ContextCompat.getColor(text.context, ColorIds.red_heart_color))
                weightListDate.contains(date) -> background.setColor(ContextCompat.getColor(text.context, ColorIds.calories_light_red))
                else -> background.setColor(0)
            }
            // Date equality compares milliseconds, which works because both come from dayStart.
            val selected = historyDate == date
            if (selected) {
                background.setStroke((text.resources.displayMetrics.density * 2).toInt(), textColor)
            }
            text.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            text.background = background
            // A new listener per bind; it routes the tap through the DAY_CLICK case.
            text.setOnClickListener(SwitchClickListener(this@MonthFragment, DAY_CLICK))
        }
    }

    companion object {
        /**
         * The case of SwitchClickListener that hands a day tap back to this page.
         */
        const val DAY_CLICK = -1

        @JvmStatic
        fun onDateClick(fragment: MonthFragment, view: View) {
            // A null tag, as on blank cells, makes the tap do nothing.
            val date = view.tag as Date? ?: return
            fragment.selectDay(date)
        }
    }
}
