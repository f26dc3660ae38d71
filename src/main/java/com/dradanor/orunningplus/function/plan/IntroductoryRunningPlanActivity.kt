/*
 * Shows progress through a four-week running plan: it reads the plan level, training-day bitmask,
 * distance unit and week-format preferences, pulls stored sports by day or by date range, and
 * writes counts, totals and progress bars into the bound views. initView drives it all in one
 * pass: it sets the minRunDistance threshold, fills the four weekly bars, calls updateLastWeek and
 * updatePlanProgress for the two summary cards, then writes the date range, click listeners and
 * colors. The update methods share accumulator fields, and updateLastWeek zeroes the seven* totals
 * that updatePlanProgress then adds into, so that call order matters.
 */
package com.dradanor.orunningplus.function.plan

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.f_2
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBinding
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.log.AppHelper
import listeners.PlanClickListener
import com.dradanor.orunningplus.R.string as StringRes
import app.melritec.ops.AppUtils
import java.util.Calendar
import java.util.Date

/**
 * Keeps its accumulators as fields so the day loops can add into them; of these, only the seven*
 * totals are ever cleared in this class, by updateLastWeek, while completedDays and the week*
 * totals are never cleared over the life of the instance.
 */
class IntroductoryRunningPlanActivity : BaseActivity<ActivityIntroductoryRunningPlanBinding>() {
    /**
     * Set in initView to 1, 3 or 5. A sport counts on a weekly bar, and a training day in the
     * update methods, only when its distance is strictly greater.
     */
    var minRunDistance: Int = 0
    /**
     * Count of selected training days, 0 to 7, taken from bits 0 to 6 of select_weeks_date.
     * initView adds to it without clearing, while updatePlanProgress clears and recounts it; the
     * weekly bars read it before that recount and the plan card after.
     */
    var selectWeek: Int = 0
    /**
     * Unit index read once at construction and used by updatePlanProgress: 1 scales the plan
     * distance to miles, and the value also indexes the two-entry weeks array. updateLastWeek
     * reads CURR_UNIT afresh instead, so a unit change made after construction reaches only the
     * last-week card.
     */
    val distanceUnits: Int
    val planType: Int
    /**
     * Filled only by updatePlanProgress, from select_weeks_km_goals with the same 1, 3 or 5
     * mapping initView uses for minRunDistance; it feeds only the progress guard and a debug line.
     */
    var planDistance: Int = 0
    /**
     * Number of counted training days in the plan period, added to by updatePlanProgress; nothing
     * in this class resets it, so each call adds on top of the value it finds.
     */
    var completedDays: Int = 0
    /**
     * Last-week totals filled by updateLastWeek from qualifying days only; they are added to on
     * each call, and weekDistance is scaled to miles in place when the unit is 1.
     */
    var weekDistance: Float = 0f
    var weekCalories: Float = 0f
    var weekDuration: Int = 0
    /**
     * Plan-period totals added to by updatePlanProgress for each counted day; updateLastWeek sets
     * all three to zero at its end, and that is the only reset in this class.
     */
    var sevenDistance: Float = 0f
    var sevenCalories: Float = 0f
    var sevenDuration: Int = 0
    /**
     * Unit labels by index: the kilometre string at 0 and the imperial one at 1, read from app
     * resources when the activity object is created.
     */
    val weeks: Array<String>

    companion object {
        // Fallback for select_weeks_km_goals when the key is absent; 0 is the lowest level, giving
        // minRunDistance 1 in initView.
        const val DEFAULT_FLAG = 0
    }

    init {
        // This one stored value selects the plan level in initView (0, 1, or anything else), and
        // with it the plan's distance.
        this.planType = PreferenceStore.getInt("select_weeks_km_goals", DEFAULT_FLAG)
        distanceUnits = PreferenceStore.getInt("CURR_UNIT", 0)
        weeks = arrayOf(
            AppGlobals.appContext.resources.getString(StringRes.kmdistanceunit),
            AppGlobals.appContext.resources.getString(StringRes.imdistanceunit)
        )
    }

    /**
     * Reads one bit of a mask by shifting right and keeping the lowest bit. Callers pass bits 0 to
     * 6 into flags they name Monday through Sunday; for example flag 5, binary 101, gives true for
     * bits 0 and 2 and false for bit 1. No caller reads a bit above 6.
     */
    fun isBitSet(bit: Int, flag: Int): Boolean {
        return ((flag shr bit) and 1) == 1
    }

    // 更新上周完成的计划（公里或英里）
    fun updateLastWeek() {
        // Totals seven days, starting seven days before the current week's end date, into the
        // week* fields, judging each selected training day on its own, then writes distance,
        // minutes, unit and calories to the last-week card.
        AppUtils.getWeekEndMonday(Date())
        // time_format_week picks the week-end helper: 0 uses the Saturday-based one, 1 the
        // Sunday-based one, and 2, an unset key or any other value the Monday-based one.
        val sportCurrentTime = if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            AppUtils.getWeekEndSaturday(Date())
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            AppUtils.getWeekEndSunday(Date())
        } else {
            AppUtils.getWeekEndMonday(Date())
        }
        // 刷新当前单位
        val distanceType = PreferenceStore.getInt("CURR_UNIT", 0)
        val distanceTypeTexts = arrayOf(
            AppGlobals.appContext.resources.getString(StringRes.kmdistanceunit),
            AppGlobals.appContext.resources.getString(StringRes.imdistanceunit)
        )
        // 上一周
        val calendarWeekOne = Calendar.getInstance().apply {
            time = sportCurrentTime
            add(Calendar.DATE, -7) // 减去一周
        }
        // 初始化
        var allDurationSum = 0
        var allDistanceSum = 0.0f
        var allCaloriesSum = 0.0f

        // Positioned below and stepped one day per pass; only its date and weekday are read.
        val currentCalendar = Calendar.getInstance()
        // 按日加总
        val selectWeeks = PreferenceStore.getInt("select_weeks_date", 0)
        // A weekday whose bit is clear never adds to the totals, even when sports were recorded on
        // it.
        var monday1 = isBitSet(0, selectWeeks)
        var tuesday1 = isBitSet(1, selectWeeks)
        var wednesday1 =
            isBitSet(2, selectWeeks)
        var thursday1 = isBitSet(3, selectWeeks)
        var friday1 = isBitSet(4, selectWeeks)
        var saturday1 = isBitSet(5, selectWeeks)
        var sunday1 = isBitSet(6, selectWeeks)
        // Each pass adds a day before reading, so the seven days visited are the seven that follow
        // the date set here.
        currentCalendar.setTime(AppUtils.minusOneDay(calendarWeekOne.time))
        // 循环，每次加一天，最多 7 天
        for (i in 0..6) {
            currentCalendar.add(Calendar.DATE, 1)
            AppHelper.logDebug("输出calendar3￥" + currentCalendar.getTime())
            var sportTime = currentCalendar.getTime()
            // All sports recorded on that date are summed below; a day with none gives zero sums
            // and fails the strict distance test.
            var sports: List<SportModel> = HealthDataDao.querySportsByDate(sportTime)
            var dayOfWeek0 = currentCalendar[Calendar.DAY_OF_WEEK]
            // DAY_OF_WEEK stays 1 for Sunday through 7 for Saturday whatever firstDayOfWeek is set
            // to, so only the offset shapes the numbering: format 0 runs Sunday 2 to Saturday 8,
            // format 1 Sunday 1 to Saturday 7, and any other value Sunday 0 to Saturday 6.
            if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                currentCalendar.firstDayOfWeek = Calendar.SUNDAY
                dayOfWeek0 = currentCalendar.get(Calendar.DAY_OF_WEEK) + 1
            } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                dayOfWeek0 = currentCalendar.get(Calendar.DAY_OF_WEEK)
            } else {
                dayOfWeek0 = currentCalendar.get(Calendar.DAY_OF_WEEK) - 1
            }
            AppHelper.logDebug("输出calendar3￥" + currentCalendar.getTime() + sports)
            // Only the block whose number equals time_format_week runs; within it at most one
            // branch matches a day, since each compares dayOfWeek0 with a different number. A
            // format outside 0 to 2 runs no block, so the week totals stay as they were.
            if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                allDurationSum = 0
                allDistanceSum = 0f
                allCaloriesSum = 0f
                // In format 0 numbering 3 is Monday; the branches below pair Sunday with 2 and
                // Tuesday through Saturday with 4 through 8.
                if (monday1 && dayOfWeek0 == 3) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    // A day adds to the week only when its summed distance is strictly above
                    // minRunDistance. A day at exactly minRunDistance, or with no sports, adds
                    // nothing. Example: minRunDistance 1 with runs of 0.6 and 0.7 gives 1.3, which
                    // counts.
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }
                // Branch order has no effect: a given day carries one number, so only one of these
                // tests can pass.
                if (sunday1 && dayOfWeek0 == 2) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }

                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }

                if (tuesday1 && dayOfWeek0 == 4) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }

                if (wednesday1 && dayOfWeek0 == 5) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }
                if (thursday1 && dayOfWeek0 == 6) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }

                if (friday1 && dayOfWeek0 == 7) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }
                if (saturday1 && dayOfWeek0 == 8) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }
            }

            // Format 1 uses the raw Calendar numbers, so Monday is 2, Sunday 1, and Tuesday to
            // Saturday 3 to 7.
            if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                allDurationSum = 0
                allDistanceSum = 0f
                allCaloriesSum = 0f
                // Example: with minRunDistance 3, a selected Monday with runs of 2.5 and 1.0 sums
                // to 3.5 and is added whole; a single run of exactly 3.0 adds nothing.
                if (monday1 && dayOfWeek0 == 2) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }
                if (sunday1 && dayOfWeek0 == 1) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }

                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }

                if (tuesday1 && dayOfWeek0 == 3) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }

                if (wednesday1 && dayOfWeek0 == 4) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }
                if (thursday1 && dayOfWeek0 == 5) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }

                if (friday1 && dayOfWeek0 == 6) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }
                if (saturday1 && dayOfWeek0 == 7) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }
            }

            // Format 2 numbering runs from Sunday 0 to Saturday 6; each branch compares its flag
            // with the number written beside it.
            if (PreferenceStore.getInt("time_format_week", 2) == 2) {
                allDurationSum = 0
                allDistanceSum = 0f
                allCaloriesSum = 0f
                if (monday1 && dayOfWeek0 == 0) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }
                if (sunday1 && dayOfWeek0 == 6) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }

                if (tuesday1 && dayOfWeek0 == 1) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }

                if (wednesday1 && dayOfWeek0 == 2) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }
                if (thursday1 && dayOfWeek0 == 3) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }

                if (friday1 && dayOfWeek0 == 4) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }
                if (saturday1 && dayOfWeek0 == 5) {
                    sports.forEach { sport ->
                        allDurationSum += sport.duration.toInt()
                        allDistanceSum += sport.distance
                        allCaloriesSum += sport.calories
                    }
                    if (allDistanceSum > minRunDistance) {
                        weekDistance += allDistanceSum
                        weekDuration += allDurationSum
                        weekCalories += allCaloriesSum
                    }
                }
            }
        }

        // 0.6213712 is the kilometre-to-mile factor, applied to the field in place, so after this
        // weekDistance holds miles. Example: a 10 km total becomes 6.213712 before the 0.00
        // pattern is applied.
        if (distanceType == 1) {
            weekDistance *= 0.6213712f
        }

        var decimalFormat = "0.00"
        mBind.tvLastWeekDistance.text =
            "${AppHelper.formatFloat(weekDistance, decimalFormat)}"

        // Integer division by 60 drops the remainder: 150 shows as 2 and anything under 60 as 0.
        mBind.tvLastWeekDuration.text = "${weekDuration / 60}"
        // The label comes from the same distanceType that chose the conversion, so number and unit
        // agree.
        mBind.tvLastWeekUnit.text = distanceTypeTexts[distanceType]
        // Calories print as plain Float text, without the 0.00 pattern used for distance.
        mBind.tvLastWeekCalories.text = "${weekCalories}"
        AppHelper.logDebug("输出lastWeekCalories=${weekCalories}" + "+" + weekDistance)
        // 重置过程变量
        sevenDuration = 0
        sevenDistance = 0F
        sevenCalories = 0F
    }

    /**
     * 计算训练计划期间已完成的天数、距离、时长和卡路里
     */
    fun updatePlanProgress() {
        // 用户设置的距离目标
        val goal = minRunDistance
        // 找到用户设置的训练日期
        val selectWeeks = PreferenceStore.getInt("select_weeks_date", 0)
        // Walks day by day from the training start through the end of the plan period and counts
        // each selected weekday whose summed distance is strictly above minRunDistance. A counted
        // day adds one to completedDays and its sums to the seven* fields, which then fill the
        // plan card, the progress bar and the percentage.
        var monday1 =
            isBitSet(0, selectWeeks)
        var tuesday1 =
            isBitSet(1, selectWeeks)
        var wednesday1 =
            isBitSet(2, selectWeeks)
        var thursday1 =
            isBitSet(3, selectWeeks)
        var friday1 =
            isBitSet(4, selectWeeks)
        var saturday1 =
            isBitSet(5, selectWeeks)
        var sunday1 =
            isBitSet(6, selectWeeks)
        // Recount from zero so the result reflects only the bits set now, not whatever initView
        // already added.
        this.selectWeek = 0
        if (monday1) {
            selectWeek += 1
        }
        if (tuesday1) {
            selectWeek += 1
        }
        if (wednesday1) {
            selectWeek += 1
        }
        if (thursday1) {
            selectWeek += 1
        }
        if (friday1) {
            selectWeek += 1
        }
        if (saturday1) {
            selectWeek += 1
        }
        if (sunday1) {
            selectWeek += 1
        }

        // calWorking is copied to each visited day only to read its weekday, so reading never
        // moves calendarCurrent.
        val calWorking = Calendar.getInstance()
        val calendarCurrent = Calendar.getInstance()
        // training_start_time is a Long passed to parseDateTimeMillis as decimal text; the date
        // minusOneDay returns seeds the walk, because each pass advances one day before it reads.
        var trainingStartTime =
            AppUtils.minusOneDay(
                DateUtils.dateHelper.parseDateTimeMillis(
                    PreferenceStore.getLong("training_start_time", 0)
                        .toString())
            )
        calendarCurrent.time = trainingStartTime
        // Defaults 8 and 0 apply when the reminder keys are absent; both shifts move every visited
        // day to that hour and minute, and those shifted times go to querySportsByDate.
        val reminderHour = PreferenceStore.getInt("reminder_time_plan_hour", 8)
        val reminderMinute =
            PreferenceStore.getInt("reminder_time_plan_minute", 0)
        calendarCurrent.add(Calendar.HOUR, reminderHour)
        calendarCurrent.add(Calendar.MINUTE, reminderMinute)
        // Parsed again without minusOneDay: this start only decides how many days the loop covers.
        trainingStartTime =
            DateUtils.dateHelper.parseDateTimeMillis(
                PreferenceStore.getLong("training_start_time", 0)
                    .toString(),
            )

        // Setting firstDayOfWeek does not change DAY_OF_WEEK, which stays 1 for Sunday to 7 for
        // Saturday.
        val calendarT = Calendar.getInstance().apply {
            time = trainingStartTime
            firstDayOfWeek = Calendar.MONDAY // 设置一周的开始为周一
        }

        // With DAY_OF_WEEK from 1 to 7, dayCount lies between 20 and 26 and the loop runs dayCount
        // + 1 times. Example: a start on Monday (2) gives 25, so 26 days are visited; a start on
        // Sunday (1) gives 26 and 27 days.
        val dayCount = 27 - calendarT.get(Calendar.DAY_OF_WEEK)

        // These locals shadow the fields of the same names, so the walk never changes the
        // last-week totals; they hold one day's sums at a time.
        var weekDistance = 0.0f
        var weekCalories = 0.0f
        var weekDurationTotal = 0
        if (dayCount >= 0) {
            for (i in 0..dayCount) {
                // Advancing first means the first day read is the one after the seed date.
                calendarCurrent.add(Calendar.DATE, 1)
                var sportTime = calendarCurrent.time
                var sports: List<SportModel> = HealthDataDao.querySportsByDate(sportTime)
                calWorking.time = calendarCurrent.time
                var dayOfWeek = calWorking[Calendar.DAY_OF_WEEK]

                // Same day numbering as updateLastWeek, chosen by the same stored format.
                if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                    calWorking.firstDayOfWeek = Calendar.SUNDAY
                    dayOfWeek = calWorking.get(Calendar.DAY_OF_WEEK) + 1
                } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                    dayOfWeek = calWorking.get(Calendar.DAY_OF_WEEK)
                } else {
                    dayOfWeek = calWorking.get(Calendar.DAY_OF_WEEK) - 1
                }
                // Sums restart for every visited day; only the block matching the stored format
                // runs, and in it at most one weekday test passes.
                if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                    weekDistance = 0F
                    weekCalories = 0F
                    weekDurationTotal = 0
                    if (monday1) {
                        if (dayOfWeek == 3) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            // A selected day with no sports, or whose total is at or below the
                            // goal, changes nothing; otherwise it adds one day and its duration,
                            // distance and calories.
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                    if (sunday1) {
                        if (dayOfWeek == 2) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }

                    if (tuesday1) {
                        if (dayOfWeek == 4) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                    if (wednesday1) {
                        if (dayOfWeek == 5) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories

                            }
                        }
                    }
                    if (thursday1) {
                        if (dayOfWeek == 6) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                    if (friday1) {
                        if (dayOfWeek == 7) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                    if (saturday1) {
                        if (dayOfWeek == 8) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                }
                // Format 1 pairs the flags with raw Calendar numbers, as in updateLastWeek.
                if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                    weekDistance = 0F
                    weekCalories = 0F
                    weekDurationTotal = 0
                    if (monday1) {
                        if (dayOfWeek == 2) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                    if (sunday1) {
                        if (dayOfWeek == 1) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }

                    if (tuesday1) {
                        if (dayOfWeek == 3) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                    if (wednesday1) {
                        if (dayOfWeek == 4) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories

                            }
                        }
                    }
                    if (thursday1) {
                        if (dayOfWeek == 5) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                    if (friday1) {
                        if (dayOfWeek == 6) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                    if (saturday1) {
                        if (dayOfWeek == 7) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                }
                // Format 2 block; each flag is compared with the number written beside it, as in
                // updateLastWeek.
                if (PreferenceStore.getInt("time_format_week", 2) == 2) {
                    weekDistance = 0F
                    weekCalories = 0F
                    weekDurationTotal = 0
                    if (monday1) {
                        if (dayOfWeek == 0) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                    if (sunday1) {
                        if (dayOfWeek == 6) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }

                    if (tuesday1) {
                        if (dayOfWeek == 1) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                    if (wednesday1) {
                        if (dayOfWeek == 2) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories

                            }
                        }
                    }
                    if (thursday1) {
                        if (dayOfWeek == 3) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                AppHelper.logDebug("输出dayDistance=${weekDistance}")
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                    if (friday1) {
                        if (dayOfWeek == 4) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                    if (saturday1) {
                        if (dayOfWeek == 5) {
                            for (sport in sports) {
                                weekDistance += sport.distance
                                weekDurationTotal += sport.duration.toInt()
                                weekCalories += sport.calories
                            }
                            if (weekDistance > goal) {
                                completedDays += 1
                                sevenDuration += weekDurationTotal
                                sevenDistance += weekDistance
                                sevenCalories += weekCalories
                            }
                        }
                    }
                }
                if (i == dayCount) {
                    break
                }

            }
        }
        // Uses the unit fixed at construction and scales sevenDistance in place before display; a
        // total of 5 becomes 3.106856.
        if (distanceUnits == 1) {
            sevenDistance *= 0.6213712f
        }

        var decimalFormat = "0.00"
        mBind.tvPlanDistance.text =
            "${AppHelper.formatFloat(sevenDistance, decimalFormat)}"
        // Integer minutes as on the last-week card: 3599 shows as 59.
        mBind.tvPlanDuration.text = "${sevenDuration / 60}"
        // distanceUnits picks the label from weeks, matching the conversion just applied.
        mBind.tvPlanUnit.text = "${weeks[distanceUnits]}"
        mBind.tvPlanCalories.text = "$sevenCalories"
        // ProgressBar clamps progress to its current max, so this first assignment can be cut
        // short; the value is set again below after max becomes selectWeek × 4.
        mBind.pbPlan.progress = completedDays

        // Rereads the plan level instead of using planType, with the same mapping as initView: 0
        // gives 1, 1 gives 3, anything else 5.
        val distancePlan = PreferenceStore.getInt("select_weeks_km_goals", 0)
        when (distancePlan) {
            0 -> {
                planDistance = 1
            }

            1 -> {
                planDistance = 3
            }

            else -> {
                planDistance = 5
            }
        }
        // 设置强度和每周天数
        var weekNumber = selectWeek * 4
        // Bar max is days × 4 weeks; three days gives 12.
        mBind.pbPlan.max = weekNumber
        // Truncated integer percentage of all planned days, completedDays × 100 / (selectWeek ×
        // 4). Example: 5 of 12 gives 500 / 12 = 41%. With no day selected the text is 0% and no
        // division happens.
        mBind.tvPlanPercent.text =
            "${if (selectWeek != 0) completedDays * 100 / (selectWeek * 4) else 0}%"
        AppHelper.logDebug("输出plandDistanceTarget=" + completedDays + "++" + planDistance * selectWeek * 4)
        // 设置进度
        if (planDistance * selectWeek != 0) {
            // Reapplied now that max is final, so the clamp uses the planned day count.
            mBind.pbPlan.setProgress(completedDays)
            val fitGoalAchieved = completedDays * 100 / weekNumber
        } else {
            // No selected day means an empty bar, whatever completedDays holds.
            mBind.pbPlan.setProgress(0)
        }
    }

    override fun getLayoutId(): Int {
        return LayoutIds.activity_introductory_running_plan
    }

    override fun initInfo() {
    }

    /**
     * Builds the screen in one pass: plan text and threshold, then four weekly day counts, then
     * the last-week and plan cards, the date range, click listeners and theme colors. Each weekly
     * bar counts dates in one week of the plan that hold a single sport longer than
     * minRunDistance.
     */
    override fun initView() {
        // minRunDistance set here is read by every counting step below and by both update methods,
        // so it must be assigned before they run.
        if (planType == 0) {
            mBind.tvPlanContent.text =
                AppGlobals.appContext.resources.getString(StringRes.plan_beginner_content1)
            minRunDistance = 1
        } else if (planType == 1) {
            mBind.tvPlanContent.text =
                AppGlobals.appContext.resources.getString(StringRes.plan_beginner_content)
            minRunDistance = 3
        } else {
            mBind.tvPlanContent.text =
                AppGlobals.appContext.resources.getString(StringRes.plan_competitive_content1)
            minRunDistance = 5
        }
        // 找到用户设置的训练日期
        val selectWeeks = PreferenceStore.getInt("select_weeks_date", 0)
        // Same bit layout as the update methods: bit 0 goes to isMonday and bit 6 to isSunday.
        val isMonday = isBitSet(0, selectWeeks)
        val isTuesday = isBitSet(1, selectWeeks)
        val isWednesday = isBitSet(2, selectWeeks)
        val isThursday = isBitSet(3, selectWeeks)
        val isFriday = isBitSet(4, selectWeeks)
        val isSaturday = isBitSet(5, selectWeeks)
        val isSunday = isBitSet(6, selectWeeks)
        // Adds without clearing; on a fresh instance it starts at 0, so it ends as the number of
        // set bits. Example: mask 21, binary 10101, sets Monday, Wednesday and Friday and gives 3.
        if (isMonday) {
            selectWeek += 1
        }
        if (isTuesday) {
            selectWeek += 1
        }
        if (isWednesday) {
            selectWeek += 1
        }
        if (isThursday) {
            selectWeek += 1
        }
        if (isFriday) {
            selectWeek += 1
        }
        if (isSaturday) {
            selectWeek += 1
        }
        if (isSunday) {
            selectWeek += 1
        }
        var distanceUnit: Int
        var kmdistanceunitNumber: String
        var imdistanceunitNumber: String
        var sportCurrentTime = Date()
        distanceUnit = PreferenceStore.getInt("CURR_UNIT", 0)
        kmdistanceunitNumber =
            AppGlobals.appContext.resources.getString(
                StringRes.kmdistanceunit
            )
        imdistanceunitNumber =
            AppGlobals.appContext.resources.getString(
                StringRes.imdistanceunit
            )
        // calendarWeekOne ends 21 days after the Monday found from the parsed f_2.h() time; it
        // closes the range for sports2 and supplies day2. calendarWeekOne4 is a copy made only to
        // number that day.
        val calendarWeekOne = Calendar.getInstance()
        val calendarWeekOne4 = Calendar.getInstance()

        calendarWeekOne.time = DateUtils.dateHelper.parseDateTimeMillis(f_2.h().toString())
        // 一周从星期一开始
        calendarWeekOne.firstDayOfWeek = Calendar.MONDAY
        // Adding MONDAY (2) minus DAY_OF_WEEK lands on a Monday: a Thursday (5) moves back 3 days,
        // while a Sunday (1) moves forward 1, to the following Monday.
        val day = calendarWeekOne[Calendar.DAY_OF_WEEK]
        // 本周周一
        calendarWeekOne.add(
            Calendar.DATE,
            calendarWeekOne.firstDayOfWeek - day
        )
        // 21 more days reaches the Monday three weeks on.
        calendarWeekOne.add(
            Calendar.DATE,
            21
        )
        var sportTime4 = calendarWeekOne.time
        // The lower end comes from getWeekEndMonday on the same parsed time, whatever the stored
        // week format.
        var sportTime = AppUtils.getWeekEndMonday(DateUtils.dateHelper.parseDateTimeMillis(f_2.h().toString()))
        // sports2 is only tested for emptiness: when empty, none of the four counts is computed
        // and all stay 0, but the bars are still written with those zeros.
        val sports2: List<SportModel> = HealthDataDao.querySportsBetween(sportTime, sportTime4)

        calendarWeekOne4.time = calendarWeekOne.time
        var day2 = calendarWeekOne4.get(Calendar.DAY_OF_WEEK)

        // day2 uses the same three offsets on DAY_OF_WEEK (+1, 0, −1) as the update methods, but
        // the choice is driven by f_2.g() rather than the stored week format.
        if (f_2.g() == 0) {
            calendarWeekOne4.firstDayOfWeek = Calendar.SUNDAY
            day2 = calendarWeekOne4.get(Calendar.DAY_OF_WEEK) + 1
        } else if (f_2.g() == 1) {
            day2 = calendarWeekOne4.get(Calendar.DAY_OF_WEEK)
        } else {
            day2 = calendarWeekOne4.get(Calendar.DAY_OF_WEEK) - 1
        }
        // weekOne counts dates in the week around the parsed f_2.h() time that hold at least one
        // qualifying sport; the week bounds follow f_2.g(), and if g() is outside 0 to 2 both
        // bounds stay at the time these Date objects were made.
        var weekOne = 0
        if (sports2.isNotEmpty()) {
            var getweek = Date()
            var endDat = Date()
            if (f_2.g() == 0) {
                getweek = AppUtils.getWeekStartSaturday(DateUtils.dateHelper.parseDateTimeMillis(f_2.h().toString()))
                endDat = AppUtils.getWeekEndSaturday(DateUtils.dateHelper.parseDateTimeMillis(f_2.h().toString()))
            } else if (f_2.g() == 1) {
                getweek = AppUtils.getWeekStartSunday(DateUtils.dateHelper.parseDateTimeMillis(f_2.h().toString()))
                endDat = AppUtils.getWeekEndSunday(DateUtils.dateHelper.parseDateTimeMillis(f_2.h().toString()))
            } else if (f_2.g() == 2) {
                getweek = AppUtils.getWeekStartMonday(DateUtils.dateHelper.parseDateTimeMillis(f_2.h().toString()))
                endDat = AppUtils.getWeekEndMonday(DateUtils.dateHelper.parseDateTimeMillis(f_2.h().toString()))
            }

            // If the computed week end is earlier than the parsed time, the range is stretched to
            // end at that time.
            if (endDat.compareTo(DateUtils.dateHelper.parseDateTimeMillis(f_2.h().toString())) < 0) {
                endDat = DateUtils.dateHelper.parseDateTimeMillis(f_2.h().toString())
            }
            val sports: List<SportModel> = HealthDataDao.querySportsBetween(getweek, endDat)
            AppHelper.logDebug(
                "输出startDat=\$++" + sports + "+" + getweek + "++" + endDat + "+0"
            )
            // Only whether the lookup below yields null matters; its value is never compared.
            val weekDayMap = when (f_2.g()) {
                0 -> mapOf(
                    "sun" to 3,
                    "sat" to 2,
                    "mon" to 4,
                    "tue" to 5,
                    "wed" to 6,
                    "thu" to 7,
                    "fri" to 8
                )

                1 -> mapOf(
                    "sun" to 2,
                    "sat" to 1,
                    "mon" to 3,
                    "tue" to 4,
                    "wed" to 5,
                    "thu" to 6,
                    "fri" to 7
                )

                2 -> mapOf(
                    "sun" to 0,
                    "sat" to 6,
                    "mon" to 1,
                    "tue" to 2,
                    "wed" to 3,
                    "thu" to 4,
                    "fri" to 5
                )

                else -> emptyMap()
            }

            // The first selected flag in the order Monday, Sunday, then Tuesday to Saturday picks
            // a key. The result is null when no day is selected, or when weekDayMap is empty
            // because f_2.g() is outside 0 to 2, and then weekOne stays 0.
            val isMonday1 = when {
                isMonday -> {
                    weekDayMap["sun"]
                }

                isSunday -> {
                    weekDayMap["sat"]
                }

                isTuesday -> {
                    weekDayMap["mon"]
                }

                isWednesday -> {
                    weekDayMap["tue"]
                }

                isThursday -> {
                    weekDayMap["wed"]
                }

                isFriday -> {
                    weekDayMap["thu"]
                }

                isSaturday -> {
                    weekDayMap["fri"]
                }

                else -> {
                    null
                }
            }
            if (isMonday1 != null) {
                var nowDayOfWeekO = 0

                // Each sport is judged alone rather than summed per day, and startTime is
                // multiplied by 1000 because Date takes milliseconds. nowDayOfWeekO holds the day
                // of month last counted, so consecutive qualifying sports in the list that share a
                // date add once; it starts at 0, which no day of month equals, so the first
                // qualifying sport always counts. Example with minRunDistance 3: runs of 4 and 5
                // on the 3rd and 6 on the 5th give 2.
                sports.forEach { sport ->

                    var date = Date(1000L * sport.startTime)
                    var dayOfMonthS = AppUtils.getDayOfMonth(date)

                    if (sport.distance > minRunDistance) {
                        if (dayOfMonthS != nowDayOfWeekO) {
                            weekOne += 1
                            nowDayOfWeekO = dayOfMonthS
                        }
                    }
                }
            }
        }
        // 获取完已完成天数和距离，做进度条
        var weekTwo = 0

        if (sports2.isNotEmpty()) {
            // weekTwo covers the second week of the plan, located from training_start_time rather
            // than from the parsed f_2.h() time.
            val calendarCurrenttwo = Calendar.getInstance()
            calendarCurrenttwo.time = DateUtils.dateHelper.parseDateTimeMillis(
                PreferenceStore.getLong("training_start_time", 0)
                    .toString()
            )
            // SUNDAY is 1, so adding firstDayOfWeek minus DAY_OF_WEEK moves back 0 to 6 days to
            // the Sunday on or before the start.
            calendarCurrenttwo.firstDayOfWeek = Calendar.SUNDAY
            val dayOfWeek2 = calendarCurrenttwo[Calendar.DAY_OF_WEEK]

            calendarCurrenttwo.add(
                Calendar.DATE,
                calendarCurrenttwo.firstDayOfWeek - dayOfWeek2
            )
            // 8 days past that Sunday is the following Monday. Example: a Wednesday start goes
            // back 3 and forward 8, ending 5 days after the start.
            calendarCurrenttwo.add(
                Calendar.DATE,
                8
            )
            var endDa = Date()
            var startDa = Date()
            // Week bounds around that Monday follow time_format_week; endDa receives the week
            // start and startDa the week end, and the query takes them in that order. A format
            // outside 0 to 2 leaves both at the time they were created.
            if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                endDa =
                    AppUtils.getWeekStartSaturday(calendarCurrenttwo.time)
                startDa =
                    AppUtils.getWeekEndSaturday(calendarCurrenttwo.time)
            } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                endDa =
                    AppUtils.getWeekStartSunday(calendarCurrenttwo.time)
                startDa =
                    AppUtils.getWeekEndSunday(calendarCurrenttwo.time)
            } else if (PreferenceStore.getInt("time_format_week", 2) == 2) {
                endDa = AppUtils.getWeekStartMonday(calendarCurrenttwo.time)
                startDa =
                    AppUtils.getWeekEndMonday(calendarCurrenttwo.time)
            }
            var sportCurrent: List<SportModel> = HealthDataDao.querySportsBetween(endDa, startDa)
            AppHelper.logDebug(
                "输出sports2=" + sportCurrent + "+" + calendarCurrenttwo.getTime() + "+" + AppUtils.getWeekStartSunday(
                    calendarCurrenttwo.time
                )
                    + "+" + AppUtils.getWeekEndMonday(calendarCurrenttwo.time)
            )
            // Keys are Booleans, so mapOf keeps one entry per key with the later pair winning: at
            // most two entries, true with the number of the last selected flag in listed order and
            // false with that of the last unselected one. Example under format 1 with only Monday
            // and Wednesday selected: true maps to 4 and false to 7.
            val monday: Map<Boolean, Int> = when (PreferenceStore.getInt("time_format_week", 2)) {
                0 -> mapOf(
                    isMonday to 3,
                    isSunday to 2,
                    isTuesday to 4,
                    isWednesday to 5,
                    isThursday to 6,
                    isFriday to 7,
                    isSaturday to 8
                )

                1 -> mapOf(
                    isMonday to 2,
                    isSunday to 1,
                    isTuesday to 3,
                    isWednesday to 4,
                    isThursday to 5,
                    isFriday to 6,
                    isSaturday to 7
                )

                2 -> mapOf(
                    isMonday to 0,
                    isSunday to 6,
                    isTuesday to 1,
                    isWednesday to 2,
                    isThursday to 3,
                    isFriday to 4,
                    isSaturday to 5
                )

                else -> emptyMap()
            }

            // 筛选出与当天对应的条目
            val filteredPreference = monday.filter { (selected, dayValue) ->
                when (selected) {
                    // when compares the key with each flag and takes the first one equal to it,
                    // but every branch makes the same test, so an entry is kept exactly when its
                    // number equals day2.
                    isMonday -> day2 == dayValue
                    isSunday -> day2 == dayValue
                    isTuesday -> day2 == dayValue
                    isWednesday -> day2 == dayValue
                    isThursday -> day2 == dayValue
                    isFriday -> day2 == dayValue
                    isSaturday -> day2 == dayValue
                    else -> false
                }
            }

            // The scan below runs once for each kept entry, up to two, with nowDayOfWeek carried
            // from one scan to the next; the per-sport rule is the same as for weekOne.
            var nowDayOfWeek = 0
            filteredPreference.forEach { _ ->
                sportCurrent.forEach { sport2 ->
                    var date = Date(1000L * sport2.startTime)
                    var dayOfMonthS = AppUtils.getDayOfMonth(date)
                    if (sport2.distance > minRunDistance) {
                        if (dayOfMonthS != nowDayOfWeek) {
                            weekTwo += 1
                            nowDayOfWeek = dayOfMonthS
                        }
                    }
                }
            }
        }

        var weekthree = 0
        var weekfirve: Int = 0
        // 训练日表在当前周格式下不存在时，不更新每周进度
        run weekProgress@{
            // weekthree covers the third plan week: from the Sunday on or before the training
            // start, 15 days on is the Monday two weeks later. Example: a Wednesday start goes
            // back 3 and forward 15, landing 12 days after the start.
            if (sports2.isNotEmpty()) {
                var calendarWeekOne6 = Calendar.getInstance()
                calendarWeekOne6.time = DateUtils.dateHelper.parseDateTimeMillis(
                    PreferenceStore.getLong("training_start_time", 0)
                        .toString()
                )
                calendarWeekOne6.firstDayOfWeek = Calendar.SUNDAY
                var dayOfWeek = calendarWeekOne6[Calendar.DAY_OF_WEEK]
                calendarWeekOne6.add(
                    Calendar.DATE,
                    calendarWeekOne6.firstDayOfWeek - dayOfWeek
                )
                calendarWeekOne6.add(
                    Calendar.DATE,
                    15
                )
                // Bounds follow time_format_week as for weekTwo, here in start-then-end order; a
                // format outside 0 to 2 leaves both at creation time.
                var startDa7 = Date()
                var endDa7 = Date()
                if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                    startDa7 =
                        AppUtils.getWeekStartSaturday(calendarWeekOne6.time)
                    endDa7 =
                        AppUtils.getWeekEndSaturday(calendarWeekOne6.time)
                } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                    startDa7 =
                        AppUtils.getWeekStartSunday(calendarWeekOne6.time)
                    endDa7 =
                        AppUtils.getWeekEndSunday(calendarWeekOne6.time)
                } else if (PreferenceStore.getInt("time_format_week", 2) == 2) {
                    startDa7 =
                        AppUtils.getWeekStartMonday(calendarWeekOne6.time)
                    endDa7 =
                        AppUtils.getWeekEndMonday(calendarWeekOne6.time)
                }
                var sportDa7: List<SportModel> = HealthDataDao.querySportsBetween(startDa7, endDa7)
                AppHelper.logDebug(
                    "输出sports2=" + sportDa7 + "+" + calendarWeekOne6.getTime() + "+" + AppUtils.getWeekStartSunday(
                        calendarWeekOne6.time
                    )
                        + "+" + AppUtils.getWeekEndMonday(calendarWeekOne6.time)
                )
                // Picked by time_format_week, the inner map is keyed by day number, so each number
                // keeps its own flag, unlike the Boolean-keyed map used for weekTwo. Under format
                // 0 the numbers match updateLastWeek's: Monday 3, Sunday 2, Tuesday to Saturday 4
                // to 8.
                val weekMap = mapOf(
                    0 to mapOf(
                        3 to isMonday,
                        2 to isSunday,
                        4 to isTuesday,
                        5 to isWednesday,
                        6 to isThursday,
                        7 to isFriday,
                        8 to isSaturday
                    ),
                    1 to mapOf(
                        2 to isMonday,
                        1 to isSunday,
                        3 to isTuesday,
                        4 to isWednesday,
                        5 to isThursday,
                        6 to isFriday,
                        7 to isSaturday
                    ),
                    2 to mapOf(
                        0 to isMonday,
                        6 to isSunday,
                        1 to isTuesday,
                        2 to isWednesday,
                        3 to isThursday,
                        4 to isFriday,
                        5 to isSaturday
                    )
                )[PreferenceStore.getInt("time_format_week", 2)] ?: return@weekProgress

                // Counting happens only when the weekday numbered day2 is selected in that map;
                // day2 comes from the end of the four-week window, not from this week, and the
                // same test gates the fourth week too.
                if (weekMap[day2] == true) {
                    // Same rule as weekOne: one per date whose single sport exceeds
                    // minRunDistance, with consecutive sports on one date counted once.
                    var nowDayOfWeek33 = 0
                    sportDa7.forEach { sport7 ->
                        var date = Date(1000L * sport7.startTime)
                        var dayOfMonthS = AppUtils.getDayOfMonth(date)

                        if (sport7.distance > minRunDistance) {

                            if (dayOfMonthS != nowDayOfWeek33) {
                                weekthree += 1
                                nowDayOfWeek33 = dayOfMonthS
                            }
                        }
                    }
                }
            }

            // weekfirve covers the fourth week: 22 days from the same Sunday is the Monday three
            // weeks later; the rest repeats the weekthree steps.
            if (sports2.isNotEmpty()) {
                var calendarWeekOne17 = Calendar.getInstance()
                calendarWeekOne17.time = DateUtils.dateHelper.parseDateTimeMillis(
                    PreferenceStore.getLong("training_start_time", 0)
                        .toString()
                )
                calendarWeekOne17.firstDayOfWeek = Calendar.SUNDAY
                var dayOfWeek = calendarWeekOne17[Calendar.DAY_OF_WEEK]

                calendarWeekOne17.add(
                    Calendar.DATE,
                    calendarWeekOne17.firstDayOfWeek - dayOfWeek
                )
                calendarWeekOne17.add(
                    Calendar.DATE,
                    22
                )
                var startDa7 = Date()
                var endDa7 = Date()
                if (PreferenceStore.getInt("time_format_week", 2) == 0) {
                    startDa7 =
                        AppUtils.getWeekStartSaturday(calendarWeekOne17.time)
                    endDa7 =
                        AppUtils.getWeekEndSaturday(calendarWeekOne17.time)
                } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
                    startDa7 =
                        AppUtils.getWeekStartSunday(calendarWeekOne17.time)
                    endDa7 =
                        AppUtils.getWeekEndSunday(calendarWeekOne17.time)
                } else if (PreferenceStore.getInt("time_format_week", 2) == 2) {
                    startDa7 =
                        AppUtils.getWeekStartMonday(calendarWeekOne17.time)
                    endDa7 =
                        AppUtils.getWeekEndMonday(calendarWeekOne17.time)
                }
                v0_2.G()
                // Queried over the fourth week's bounds; the result is counted only if the day2
                // test below passes.
                var sportDa7: List<SportModel> = HealthDataDao.querySportsBetween(startDa7, endDa7)
                AppHelper.logDebug(
                    "输出sports2=" + sportDa7 + "+" + calendarWeekOne17.getTime() + "+" + AppUtils.getWeekStartSunday(
                        calendarWeekOne17.time
                    )
                        + "+" + AppUtils.getWeekEndMonday(calendarWeekOne17.time)
                )
                val weekMap = mapOf(
                    0 to mapOf(
                        3 to isMonday,
                        2 to isSunday,
                        4 to isTuesday,
                        5 to isWednesday,
                        6 to isThursday,
                        7 to isFriday,
                        8 to isSaturday
                    ),
                    1 to mapOf(
                        2 to isMonday,
                        1 to isSunday,
                        3 to isTuesday,
                        4 to isWednesday,
                        5 to isThursday,
                        6 to isFriday,
                        7 to isSaturday
                    ),
                    2 to mapOf(
                        0 to isMonday,
                        6 to isSunday,
                        1 to isTuesday,
                        2 to isWednesday,
                        3 to isThursday,
                        4 to isFriday,
                        5 to isSaturday
                    )
                )[PreferenceStore.getInt("time_format_week", 2)] ?: return@weekProgress

                if (weekMap[day2] == true) {
                    var nowDayOfWeek57 = 0
                    sportDa7.forEach { sport7 ->
                        var date = Date(sport7.startTime * 1000L)
                        var dayOfMonthS = AppUtils.getDayOfMonth(date)

                        if (sport7.distance > minRunDistance) {
                            if (dayOfMonthS != nowDayOfWeek57) {
                                weekfirve += 1
                                nowDayOfWeek57 = dayOfMonthS
                            }
                        }
                    }
                }
            }
            AppHelper.logDebug("输出week1==$weekOne++$selectWeek")

            // Each count shows as done/selected, for example 2/3.
            mBind.tvWeekOneCount.text = "$weekOne${"/"}$selectWeek"
            // All four maxima are set before any progress, so ProgressBar clamps against
            // selectWeek; a count above it shows as a full bar, and with no day selected every bar
            // has max 0.
            mBind.pbWeekOne.max = selectWeek
            mBind.pbWeekTwo.max = selectWeek
            mBind.pbWeekThree.max = selectWeek
            mBind.pbWeekFour.max = selectWeek
            mBind.pbWeekOne.progress = weekOne
            mBind.pbWeekTwo.progress = weekTwo
            mBind.pbWeekThree.progress = weekthree
            mBind.pbWeekFour.progress = weekfirve
            mBind.tvWeekTwoCount.text = "$weekTwo${"/"}$selectWeek"
            mBind.tvWeekThreeCount.text = "$weekthree${"/"}$selectWeek"
            mBind.tvWeekFourCount.text = "$weekfirve${"/"}$selectWeek"
        }
        var sport1 = Date()
        var distanceUnit1 =
            PreferenceStore.getInt("CURR_UNIT", 0)
        var kmdistanceunitNumber1 =
            AppGlobals.appContext.resources.getString(
                StringRes.kmdistanceunit
            )
        var imdistanceunitNumber1 =
            AppGlobals.appContext.resources.getString(
                StringRes.imdistanceunit,
            )
        // currentMonday's week start follows the stored format: SATURDAY (7), SUNDAY (1) or MONDAY
        // (2). Adding that minus DAY_OF_WEEK moves up to six days either way; under format 0 a
        // Monday start (2) moves forward 5 to Saturday, under format 2 a Thursday (5) moves back
        // 3. The result, 21 days later, is written to the debug log.
        val currentMonday = Calendar.getInstance()
        val currentSunday = Calendar.getInstance()
        currentMonday.time = DateUtils.dateHelper.parseDateTimeMillis(
            PreferenceStore.getLong("training_start_time", 0)
                .toString()
        )
        currentMonday.firstDayOfWeek = Calendar.MONDAY
        if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            currentMonday.firstDayOfWeek = Calendar.SATURDAY
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            currentMonday.firstDayOfWeek = Calendar.SUNDAY
        } else {
            currentMonday.firstDayOfWeek = Calendar.MONDAY
        }
        var day1 = currentMonday[Calendar.DAY_OF_WEEK]
        currentMonday.add(
            Calendar.DATE,
            currentMonday.firstDayOfWeek - day1
        )
        currentMonday.add(
            Calendar.DATE,
            21
        )
        AppHelper.logDebug("输出day==$day1+${currentMonday.getTime()}")

        // Run after the weekly bars so both cards use the threshold chosen at the top; swapping
        // the two calls would let updateLastWeek zero the plan totals just computed.
        updateLastWeek()
        updatePlanProgress()
        // calendarT3 numbers the training start day, calendarT2 is that start shifted by the
        // reminder time, and calendarT5 is the end date derived from both.
        val calendarT3 = Calendar.getInstance()
        val calendarT2 = Calendar.getInstance()
        val calendarT5 = Calendar.getInstance()
        calendarT3.time = DateUtils.dateHelper.parseDateTimeMillis(
            PreferenceStore.getLong("training_start_time", 0)
                .toString()
        )
        calendarT3.firstDayOfWeek = Calendar.MONDAY
        val dayOfWeekT = calendarT3[Calendar.DAY_OF_WEEK]
        // Same offsets as elsewhere: a Wednesday start gives 5 under format 0, 4 under format 1
        // and 3 otherwise.
        val dayOfWeek = if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            calendarT3.get(Calendar.DAY_OF_WEEK) + 1
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            calendarT3.get(Calendar.DAY_OF_WEEK)
        } else {
            calendarT3.get(Calendar.DAY_OF_WEEK) - 1
        }
        calendarT2.time = DateUtils.dateHelper.parseDateTimeMillis(
            PreferenceStore.getLong("training_start_time", 0)
                .toString()
        )
        // Defaults 8 and 0 apply when unset; the shifted start is the first date shown.
        val reminderHourT = PreferenceStore.getInt("reminder_time_plan_hour", 8)
        val reminderMinuteT =
            PreferenceStore.getInt("reminder_time_plan_minute", 0)
        // 加上提醒的时间
        calendarT2.add(Calendar.HOUR, reminderHourT)
        calendarT2.add(Calendar.MINUTE, reminderMinuteT)
        calendarT5.time = calendarT2.time
        // The end lies 28 minus the day number after the shifted start: a Wednesday start under
        // format 1 gives 24 days, so a start on the 1st shows the 25th.
        calendarT5.add(Calendar.DATE, 28 - dayOfWeek)
        AppHelper.logDebug("输出day=\$" + dayOfWeek + "++" + calendarT5.getTime())
        // dateFormat2 renders both ends; the text is start, a spaced dash, then end.
        mBind.tvPlanDate.text = DateUtils.dateFormat2.format(calendarT2.time) + " - " + DateUtils.dateFormat2.format(
            calendarT5.time
        )
        // PlanClickListener receives this activity and a code: 0 for the back icon, 1 for the menu
        // icon.
        mBind.ivBack.setOnClickListener(PlanClickListener(this, 0))
        // themeColor() only sets colors, backgrounds and tints, so running it between the two
        // listener assignments does not affect either listener.
        themeColor()
        mBind.ivMenu.setOnClickListener(PlanClickListener(this, 1))
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /**
     * Applies the current theme: when globalTextColor is present it colors the toolbar, every
     * label, value and unit, the page background and both cards; the icon tint is handled
     * separately below. Text and backgrounds go through ColorUtils.parseColor, while the toolbar
     * and icons use Color.parseColor, which throws IllegalArgumentException on a string it cannot
     * read.
     */
    fun themeColor() {
        if (themeColor?.globalTextColor != null) {
            val isDarkMode = AppHelper.getAccountManager().isDarkMode()
            // The toolbar is left as laid out only when the theme is named white and dark mode is
            // on; in every other case both its background and title color are set.
            if (!(themeColor?.themeName == "white" && isDarkMode)) {
                val navBackColor = themeColor?.navBackColor
                // An empty or null navBackColor falls back to R.color.white, which here is the
                // resource class imported from the com.just.agentweb package, not the app's own.
                mBind.viewToolbar.setBackgroundColor(
                    if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                val navTextColor = themeColor?.navTextColor
                // navTextColor follows the same rule with the same white fallback, so an unset
                // title color shows white text.
                mBind.tvToolbarTitle.setTextColor(
                    if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
            // Every text view of the plan card, the four weekly rows, the last-week card, the
            // description and the date range takes globalTextColor.
            mBind.tvPlanPercent.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanDistanceLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanDistance.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanDurationLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanDuration.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanDurationUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanCaloriesLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanCalories.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekOneTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekOneCount.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekOneUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekTwoTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekTwoCount.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekTwoUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekThreeTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekThreeCount.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekThreeUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekFourTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekFourCount.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekFourUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekFooter.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanDistanceLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanDurationLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanCaloriesLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanDistance.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanDuration.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanDurationUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanCalories.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanCaloriesUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekOneTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekOneCount.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekTwoCount.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekThreeCount.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekFourCount.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekOneUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekTwoTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekTwoUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekThreeTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekThreeUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekFourTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekFourUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvWeekFooter.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvLastWeekTitle.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvLastWeekDistanceLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvLastWeekDurationLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvLastWeekCaloriesLabel.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvLastWeekDistance.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvLastWeekUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvLastWeekDuration.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvLastWeekDurationUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvLastWeekCalories.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvLastWeekCaloriesUnit.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanContent.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            mBind.tvPlanDate.setTextColor(ColorUtils.parseColor(themeColor?.globalTextColor))
            // Exactly two background colors give a left-to-right gradient; a list of any other
            // size uses its first entry as a flat color.
            if (backGroundColorLists?.size == 2) {
                val colors: IntArray = IntArray(2)
                colors[0] =
                    ColorUtils.parseColor(backGroundColorLists?.get(0))
                colors[1] =
                    ColorUtils.parseColor(backGroundColorLists?.get(1))
                val gradientDrawable: GradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.layoutBackground.background = gradientDrawable
            } else {
                mBind.layoutBackground.setBackgroundColor(
                    ColorUtils.parseColor(backGroundColorLists?.get(0))
                )
            }
            // Both cards take homeCellBackColor.
            mBind.viewCardTwo.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
            mBind.viewCardOne.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
        }

        // Runs even when globalTextColor is missing. A null themeColor or navImageColor also
        // passes, since null is not equal to the empty string, and the white fallback is then
        // used: with no theme at all, both icons are tinted white.
        if (themeColor?.navImageColor != "") {
            // Under the white theme the icon tint is left as it is, in light and dark mode alike.
            if (themeColor?.themeName != "white") {
                val navImageColor = themeColor?.navImageColor
                mBind.ivBack.setColorFilter(
                    if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor)
                    else ContextCompat.getColor(this, R.color.white)
                )
                // The menu icon repeats the back icon's rule with the same color value.
                val navImageColor2 = themeColor?.navImageColor
                mBind.ivMenu.setColorFilter(
                    if (navImageColor2 != "" && !TextUtils.isEmpty(navImageColor2)) Color.parseColor(navImageColor2)
                    else ContextCompat.getColor(this, R.color.white)
                )
            }
        }
    }
}
