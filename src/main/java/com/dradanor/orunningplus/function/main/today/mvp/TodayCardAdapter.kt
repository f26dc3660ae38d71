/*
 * Binds the cards of a today screen through a multi-item list adapter. The constructor reads
 * premium status, night mode and the cycle start once, then pairs each view type number with a
 * card layout. After that, convert fills one card per call. For each view type it casts the item's
 * data to the model that card expects: one model, a list whose first element is used, or a map for
 * sleep. It writes values, times and bar positions into that card's views. Every card's colour
 * block shares the themeColor field, but only the step and sport branches refresh that field
 * through loadThemeColors.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import cache.CacheStrategy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.GpsModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.bean.SportPushImageData
import com.dradanor.orunningplus.function.display.DisplaySetActivity
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.SportResourceUtils as PushRequestHelper
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.ecg.EcgShowView
import com.dradanor.orunningplus.view.progress.LevelProgressBar
import com.dradanor.orunningplus.view.progress.ProgressBar
import com.dradanor.orunningplus.view.them.ThemeTextView
import com.dradanor.orunningplus.view.traView.TrajectoryView
import app.melritec.ops.AppUtils as TimeFormatter
import app.log.AppHelper
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes
import java.util.Date

/**
 * Holds the state that convert reads on every bind. The three vals are assigned only in init, so a
 * later change of premium status, night mode or cycle start reaches the cards only through a new
 * adapter instance. themeColor is the one mutable field, and it is rewritten each time a step or
 * sport card is bound.
 */
class TodayCardAdapter(data: List<TodayData>) : BaseMultiItemQuickAdapter<TodayData, BaseViewHolder>(data) {
    /**
     * Stays null until loadThemeColors stores a model. While it is null, every card's colour block
     * is skipped because each block first checks globalTextColor, so the cards keep their layout
     * colours or whatever a reused holder last received.
     */
    var themeColor: DataColorModel? = null
    /**
     * Read once in init from the account manager. Together with isNightMode it gates every colour
     * block, and either flag being true is enough for themed cards.
     */
    val isPremium: Boolean
    /**
     * Taken from the IS_NIGHT preference, with false when the key is absent.
     */
    val isNightMode: Boolean
    /**
     * Cycle start as a Date, built in init from a stored value treated as seconds.
     */
    val startDate: Date

    /**
     * Reads the THEME preference, with 2 when unset, and wraps it in a ThemeColorProvider. It
     * passes that provider to o on the object in com.bumptech.glide.d.s, after casting that object
     * to b2_2. The answer is cast to DataColorModel?, so a null answer leaves themeColor null and
     * disables theming, while an answer of another type throws ClassCastException. Only the step
     * branch, the sport branch and the sport placeholder call this, so every other card reuses
     * whatever the latest of those calls stored.
     */
    fun loadThemeColors() {
        // The preference is read on each call, so a theme chosen elsewhere takes effect the next
        // time a step or sport card binds, not at construction.
        val current = PreferenceStore.getInt("THEME", 2)
        themeColor = (com.bumptech.glide.d.s as b2_2).o(ThemeColorProvider(current)) as DataColorModel?
    }

    /**
     * Dispatches on the holder's view type, not on the item, so each item's data must match the
     * type its branch casts to. A mismatch throws ClassCastException, and a null data where a
     * branch casts to the non-null List<*> throws as well. A null holder ends the call at once. A
     * null item is handled per branch: mostly the data part is skipped while the colour block
     * still runs. Types with no branch, and type 11, leave the card untouched.
     */
    override fun convert(holder: BaseViewHolder?, item: TodayData?) {
        if (holder == null) return
        // The numbers tested below are the same ones passed to c together with card layouts in
        // init.
        val type = holder.itemViewType

        when (type) {
            0 -> {
                // Step data is a single StepModel. The nullable cast lets a null item or null data
                // pass without throwing, and then only the colour part of this branch runs.
                val stepModel = item?.data as StepModel?

                stepModel?.let {
                    AppHelper.logDebug("步数  $it")
                    val step: Int = it.step
                    AppHelper.getUserManager()
                    val target: Int = UserDataRepository.getCurrentUser().getStepGoal()
                    // Progress is a fraction: 7,500 steps against a goal of 10,000 gives 0.75. The
                    // division is done in floats, so a goal of 0 yields Infinity, or NaN with 0
                    // steps, instead of throwing.
                    val progress = step.toFloat() / target.toFloat()

                    val pbStep = holder.b<ProgressBar>(ViewIds.pb_step_line)
                    pbStep.setPercent(progress)

                    holder.g(ViewIds.tv_step_line, step.toString())

                    // The label array is indexed by CURR_UNIT a few lines down. The preference
                    // therefore has to hold 0 or 1, because any other value indexes past these two
                    // entries and throws ArrayIndexOutOfBoundsException.
                    val units = arrayOf<String>(
                        ResourceUtils.getString(StringRes.kmdistanceunit),
                        ResourceUtils.getString(StringRes.imdistanceunit)
                    )
                    // The distance is shown as stored when CURR_UNIT is 0, next to the kilometre
                    // label. It is multiplied by 0.6213712 only when CURR_UNIT is 1. For example,
                    // 5.00 becomes 3.106856, which the 0.00 rounding below shows as 3.11 with the
                    // imperial label.
                    val distance: Float = if (PreferenceStore.getInt("CURR_UNIT", 0) == 1) {
                        it.distance * 0.6213712f
                    } else {
                        it.distance
                    }
                    val unit = units[PreferenceStore.getInt("CURR_UNIT", 0)]

                    // Distance is rounded to two decimals and formatted, and then the unit is
                    // appended after a space. Calories on the next view are rounded to one decimal
                    // and take their unit with no space between.
                    holder.g(
                        ViewIds.tv_distance_card,
                        CommonUtils.formatNumber(AppHelper.roundFloat(distance, "0.00")) + " " + unit
                    )
                    holder.g(
                        ViewIds.tv_kcal_card,
                        CommonUtils.formatNumber(AppHelper.roundFloat(it.calorie, "0.0")) + ResourceUtils.getString(StringRes.caloriesunit)
                    )
                }

                // Runs on every step bind, even when stepModel is null, so the step card always
                // uses the current theme. Cards bound afterwards read the field this call leaves
                // behind.
                loadThemeColors()
                val globalTextColor = themeColor?.globalTextColor
                // Colour overrides apply only when a loaded theme has a global text colour and the
                // user is premium or in night mode. The same two-part test guards every card below
                // and applyRunningCardColors.
                if (globalTextColor != null && (isPremium || isNightMode)) {
                    val llSteps = holder.b<LinearLayout>(ViewIds.ll_steps)
                    // homeCellBackColor is converted with ColorUtils.parseColor. The trajectory
                    // card instead calls Color.parseColor and falls back to white for an empty
                    // value.
                    llSteps.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
                    // The black theme is the only one that sets the card's alpha, to 0.7, so the
                    // card shows through at 70% opacity.
                    if (themeColor?.themeName == "black") {
                        llSteps.setAlpha(0.7f)
                    }
                    // Headline numbers and titles take globalTextColor, while secondary lines such
                    // as the step label, distance and calories take grayTextColor. Most cards
                    // below follow the same split.
                    holder.h(ViewIds.tv_step_line, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_title_activity, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_steps1, ColorUtils.parseColor(themeColor?.grayTextColor))
                    holder.h(ViewIds.tv_distance_card, ColorUtils.parseColor(themeColor?.grayTextColor))
                    holder.h(ViewIds.tv_kcal_card, ColorUtils.parseColor(themeColor?.grayTextColor))
                }
            }

            // Blood pressure data is a list, and only its first element is shown, so the order of
            // the list decides which reading appears. A non-empty list whose head is not a BPModel
            // throws ClassCastException.
            8 -> {
                if (item != null) {
                    val list = item.data as List<*>
                    if (list.isNotEmpty()) {
                        val model = list[0] as BPModel
                        OSportApplication.getContext().resources.getString(StringRes.unit_bp)
                        // The text is systolic, a slash, then diastolic, for example 120/80.
                        holder.g(
                            ViewIds.tv_unit_bp_card2,
                            model.getSystolicBp().toString() + "/" + model.getDiastolicBp()
                        )
                        // The stored time is in seconds, and multiplying by 1000 gives the
                        // milliseconds that Date expects. The HH:mm pattern keeps only hour and
                        // minute, so readings from different days look alike.
                        holder.g(
                            ViewIds.tv_last_bp_time,
                            DateUtils.formatDate("HH:mm", Date(model.getTime() * 1000))
                        )

                        val levelProgressBar = holder.b<LevelProgressBar>(ViewIds.lpb_bp)
                        // The bar receives diastolic first and systolic second, the reverse of the
                        // text above.
                        levelProgressBar.setCurrXBP(
                            model.getDiastolicBp(),
                            model.getSystolicBp()
                        )
                    } else {
                        // An empty list resets only the time label, to 00:00. The value label and
                        // the level bar are not written in this case.
                        holder.g(ViewIds.tv_last_bp_time, "00:00")
                    }
                }

                // Unlike the step branch, this one does not call loadThemeColors. themeColor is
                // what the last step or sport bind stored, and it is null if neither has been
                // bound yet.
                val globalTextColor = themeColor?.globalTextColor
                if (globalTextColor != null && (isPremium || isNightMode)) {
                    val llBloodPressures = holder.b<LinearLayout>(ViewIds.ll_blood_pressures)
                    llBloodPressures.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
                    if (themeColor?.themeName == "black") {
                        llBloodPressures.setAlpha(0.7f)
                    }
                    holder.h(ViewIds.tv_bp_card, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_unit_bp_card2, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_unit_bp_card, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_last_bp_time, ColorUtils.parseColor(themeColor?.grayTextColor))
                }
            }

            // Heart rate takes the first list element and has no level bar. An empty list shows 0
            // for the rate and 00:00 for the time.
            1 -> {
                if (item != null) {
                    val list = item.data as List<*>
                    if (list.isNotEmpty()) {
                        // The head of the list must be a HeartRateModel. Its rate is shown as
                        // plain toString text, with no rounding or unit conversion.
                        val model = list[0] as HeartRateModel
                        holder.g(ViewIds.tv_hr_line, model.heartRate.toString())
                        AppHelper.logDebug("当前时间  $model")
                        holder.g(
                            ViewIds.tv_last_hr_time,
                            DateUtils.formatDate("HH:mm", Date(model.time * 1000))
                        )
                    } else {
                        holder.g(ViewIds.tv_hr_line, "0")
                        holder.g(ViewIds.tv_last_hr_time, "00:00")
                    }
                }

                val globalTextColor = themeColor?.globalTextColor
                if (globalTextColor != null && (isPremium || isNightMode)) {
                    val llHeartRate = holder.b<LinearLayout>(ViewIds.ll_heart_rate)
                    llHeartRate.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
                    if (themeColor?.themeName == "black") {
                        llHeartRate.setAlpha(0.7f)
                    }
                    holder.h(ViewIds.tv_heart_rates, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_hr_line, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_last_hr_time, ColorUtils.parseColor(themeColor?.grayTextColor))
                    holder.h(ViewIds.tv_bpms, ColorUtils.parseColor(themeColor?.grayTextColor))
                }
            }

            // Blood oxygen uses the first list element. It passes the raw bloodOxygen value to
            // setCurrX with no scaling, unlike the temperature, weight and glucose bars, which
            // scale their readings first.
            9 -> {
                if (item != null) {
                    val list = item.data as List<*>
                    if (list.isNotEmpty()) {
                        val model = list[0] as BOModel
                        holder.g(ViewIds.tv_bo_line, model.bloodOxygen.toString())
                        holder.g(
                            ViewIds.tv_last_bo_time,
                            DateUtils.formatDate("HH:mm", Date(model.time * 1000))
                        )

                        val levelProgressBar = holder.b<LevelProgressBar>(ViewIds.lpb_bo)
                        levelProgressBar.setCurrX(model.bloodOxygen)
                    } else {
                        // An empty list writes 0.00 and 00:00, but the level bar is left at its
                        // previous position.
                        holder.g(ViewIds.tv_bo_line, "0.00")
                        holder.g(ViewIds.tv_last_bo_time, "00:00")
                    }
                }

                val globalTextColor = themeColor?.globalTextColor
                if (globalTextColor != null && (isPremium || isNightMode)) {
                    val llBo = holder.b<LinearLayout>(ViewIds.ll_bo)
                    llBo.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
                    if (themeColor?.themeName == "black") {
                        llBo.setAlpha(0.7f)
                    }
                    holder.h(ViewIds.tv_sp, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_bo_line, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_percentage, ColorUtils.parseColor(themeColor?.grayTextColor))
                    holder.h(ViewIds.tv_last_bo_time, ColorUtils.parseColor(themeColor?.grayTextColor))
                }
            }

            // Sleep data is a HashMap keyed by totalSleep and sleepList, not a list like the other
            // health cards. Null data shows 00 hours, 00 minutes and 00:00.
            2 -> {
                AppHelper.logDebug(" 初始化多布局  ${item?.data} ")

                var data: Any? = null
                if (item != null) {
                    data = item.data
                }

                if (data == null) {
                    holder.g(ViewIds.tv_sleep_hour, "00")
                    holder.g(ViewIds.tv_sleep_min, "00")
                    holder.g(ViewIds.tv_last_sleep_time, "00:00")
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val anys = data as HashMap<String, Any>
                    AppHelper.logDebug("anys $anys")

                    // Both keys must be present with these types. A missing totalSleep yields
                    // null, and casting null to the non-null SleepModel throws, so a partial map
                    // fails here before anything is written.
                    val totalSleep = anys["totalSleep"] as SleepModel
                    @Suppress("UNCHECKED_CAST")
                    val sleepList = anys["sleepList"] as List<SleepModel>
                    // The total is deep plus light sleep, with no other fields of the model
                    // counted, and it is treated as minutes. For example, 450 becomes 07 hours and
                    // 30 minutes through the division and remainder by 60, each padded to two
                    // digits.
                    val totalSleepTime = totalSleep.deepSleep + totalSleep.lightSleep
                    holder.g(ViewIds.tv_sleep_hour, String.format("%02d", totalSleepTime / 60))
                    holder.g(ViewIds.tv_sleep_min, String.format("%02d", totalSleepTime % 60))

                    // The last entry of sleepList supplies the shown time. The latest segment
                    // appears only if the list is in time order. An empty list shows 00:00.
                    if (sleepList.isNotEmpty()) {
                        holder.g(
                            ViewIds.tv_last_sleep_time,
                            DateUtils.formatDate("HH:mm", Date(sleepList.get(sleepList.size - 1).time * 1000))
                        )
                    } else {
                        holder.g(ViewIds.tv_last_sleep_time, "00:00")
                    }
                }

                val globalTextColor = themeColor?.globalTextColor
                if (globalTextColor != null && (isPremium || isNightMode)) {
                    val llSleep = holder.b<LinearLayout>(ViewIds.ll_sleep)
                    llSleep.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
                    if (themeColor?.themeName == "black") {
                        llSleep.setAlpha(0.7f)
                    }
                    holder.h(ViewIds.tv_sleeps, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_sleep_hour, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_sleep_min, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_h, ColorUtils.parseColor(themeColor?.grayTextColor))
                    holder.h(ViewIds.tv_min, ColorUtils.parseColor(themeColor?.grayTextColor))
                    holder.h(ViewIds.tv_last_sleep_time, ColorUtils.parseColor(themeColor?.grayTextColor))
                }
            }

            // Cycle data is a list of Any. Element 0 is the phase code and element 2 is a Date. A
            // non-empty list with fewer than three elements throws IndexOutOfBoundsException, and
            // a non-Date at index 2 throws ClassCastException.
            15 -> {
                if (item != null) {
                    @Suppress("UNCHECKED_CAST")
                    val list = item.data as List<Any>?
                    val menstruation = ResourceUtils.getString(StringRes.settings_womensHealth)
                    val ovulation = ResourceUtils.getString(StringRes.settings_womensHealth)
                    val fertileDate = ResourceUtils.getString(StringRes.settings_womensHealth)
                    // The label is set to the settings_womensHealth string first, and a branch
                    // below replaces it only when the phase code matches.
                    holder.g(ViewIds.tv_female_cycle_line, menstruation)

                    if (list != null && list.isNotEmpty()) {
                        if (startDate != null) {
                            // Element 2 is formatted with formatDateOnly, so this card shows a
                            // date rather than the hour and minute the other cards show.
                            holder.g(ViewIds.tv_female_cycle_time, DateUtils.formatDateOnly(list[2] as Date))
                        }
                        // when compares the code by equality against Int constants. A boxed Int
                        // matches, but a Long or a String of the same number matches no branch and
                        // leaves the label from above.
                        val type = list?.get(0)
                        when (type) {
                            // Only code 1 reads the womensHealth_menstruation string. Codes 4, 5
                            // and 6 write the three strings read before the list check, and any
                            // other code keeps the default.
                            1 -> {
                                val str = ResourceUtils.getString(StringRes.womensHealth_menstruation)
                                holder.g(ViewIds.tv_female_cycle_line, str)
                            }

                            4 -> {
                                holder.g(ViewIds.tv_female_cycle_line, menstruation)
                            }

                            5 -> {
                                holder.g(ViewIds.tv_female_cycle_line, ovulation)
                            }

                            6 -> {
                                holder.g(ViewIds.tv_female_cycle_line, fertileDate)
                            }
                        }
                    }

                    // The colour block sits inside the item check here. A null item therefore
                    // skips theming for this card, while the other health cards apply colours
                    // regardless.
                    val globalTextColor = themeColor?.globalTextColor
                    if (globalTextColor != null && (isPremium || isNightMode)) {
                        val rlAddHeath = holder.b<LinearLayout>(ViewIds.ll_women_health)
                        rlAddHeath.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
                        if (themeColor?.themeName == "black") {
                            rlAddHeath.setAlpha(0.7f)
                        }
                        holder.h(ViewIds.tv_female_cycle, ColorUtils.parseColor(themeColor?.globalTextColor))
                        holder.h(ViewIds.tv_female_cycle_time, ColorUtils.parseColor(themeColor?.grayTextColor))
                        holder.h(ViewIds.tv_female_cycle_line, ColorUtils.parseColor(themeColor?.globalTextColor))
                    }
                }
            }

            // Sport card. The trajectory view starts hidden and the image shown, and then there
            // are three outcomes. Null data gives a placeholder card. A session with no GPS points
            // gives an icon or remote image. A session with points gives a drawn route.
            3 -> {
                val sportModel = item?.data as SportModel?
                val mImg_sport = holder.b<ImageView>(ViewIds.tv_sport_icon)
                val mTView_sport = holder.b<TrajectoryView>(ViewIds.tv_location_card)
                // Visibility is reset first because list holders are reused; a holder that last
                // showed a route would otherwise keep the trajectory view visible until the GPS
                // check further down.
                if (mTView_sport != null) {
                    mTView_sport.setVisibility(View.GONE)
                }
                if (mImg_sport != null) {
                    mImg_sport.setVisibility(View.VISIBLE)
                }

                AppHelper.logDebug("页卡界面 $sportModel")

                // CURR_UNIT 0 picks the kilometre string, and any other value picks the imperial
                // one, each prefixed with a slash. This label is written to the card only in the
                // placeholder branch.
                val unit: String
                if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) {
                    unit = "/" + OSportApplication.getContext().resources.getString(StringRes.kmdistanceunit)
                } else {
                    unit = "/" + OSportApplication.getContext().resources.getString(StringRes.imdistanceunit)
                }

                val sportName: String
                var resId: Int

                if (sportModel != null) {
                    // Distance is formatted with two decimals. For every type after 5 in the chain
                    // below, the calorie helper writes over this same view.
                    holder.g(
                        ViewIds.tv_sport_distance,
                        ColorUtils.formatDecimal(sportModel.distance, "0.00")
                    )
                    // The start time is stored in seconds and goes through TimeFormatter with
                    // HH:mm, where the health cards use DateUtils.
                    holder.g(
                        ViewIds.tv_title_sport_time,
                        TimeFormatter.format("HH:mm", Date(sportModel.startTime * 1000))
                    )
                    val tvTitleType = holder.b<ThemeTextView>(ViewIds.tv_title_type)
                    // Loading the theme before applyRunningCardColors means the sport card always
                    // colours with the current preference, and later cards see the same value.
                    loadThemeColors()
                    applyRunningCardColors(holder)

                    // The chain maps sportType to an icon and a localised name. Types 1 to 5 keep
                    // the distance figure, and 2 and 5 share the running icon. The types after
                    // them are tested in the order 6 to 16, 22, 27 to 31, then 23 to 26, and each
                    // replaces the distance with calories and the unit with the calorie unit. Type
                    // 24 reuses the aerobic exercises icon under the exercise bike name.
                    val sportType: Int = sportModel.sportType
                    // each sport type lookup is queried before its id is compared
                    v0_2.P()
                    if (sportType == 1) {
                        resId = DrawableIds.sport_history_walking_big
                        sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_walk, "getContext().resources.getString(id)")
                    } else {
                        v0_2.G()
                        if (sportType == 2) {
                            resId = DrawableIds.sport_history_running_big
                            sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_run, "getContext().resources.getString(id)")
                        } else {
                            v0_2.F()
                            if (sportType == 3) {
                                resId = DrawableIds.sport_history_run_indoor_big
                                sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_runindoor, "getContext().resources.getString(id)")
                            } else {
                                v0_2.A()
                                if (sportType == 4) {
                                    resId = DrawableIds.sport_history_hiking_big
                                    sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_hiking, "getContext().resources.getString(id)")
                                } else {
                                    v0_2.t()
                                    if (sportType == 5) {
                                        resId = DrawableIds.sport_history_running_big
                                        sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_cross_run, "getContext().resources.getString(id)")
                                    } else {
                                        v0_2.u()
                                        if (sportType == 6) {
                                            HealthDataDao.getGpsList(sportModel.dataId).isEmpty()
                                            resId = DrawableIds.sport_history_cycling_big
                                            sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_cycing, "getContext().resources.getString(id)")
                                            CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                            CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                        } else {
                                            v0_2.L()
                                            if (sportType == 7) {
                                                resId = DrawableIds.sport_history_swimming_big
                                                sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_swim, "getContext().resources.getString(id)")
                                                CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                            } else {
                                                v0_2.o()
                                                if (sportType == 8) {
                                                    resId = DrawableIds.sport_history_badminton
                                                    sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_badminton, "getContext().resources.getString(id)")
                                                    CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                    CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                } else {
                                                    v0_2.p()
                                                    if (sportType == 9) {
                                                        resId = DrawableIds.sport_history_baseball
                                                        sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_baseball, "getContext().resources.getString(id)")
                                                        CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                        CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                    } else {
                                                        v0_2.q()
                                                        if (sportType == 10) {
                                                            resId = DrawableIds.sport_history_basketball
                                                            sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_basketball, "getContext().resources.getString(id)")
                                                            CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                            CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                        } else {
                                                            v0_2.x()
                                                            if (sportType == 11) {
                                                                resId = DrawableIds.sport_history_football
                                                                sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_football, "getContext().resources.getString(id)")
                                                                CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                            } else {
                                                                v0_2.I()
                                                                if (sportType == 12) {
                                                                    resId = DrawableIds.sport_history_skipping
                                                                    sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_skipping, "getContext().resources.getString(id)")
                                                                    CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                    CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                } else {
                                                                    v0_2.M()
                                                                    if (sportType == 13) {
                                                                        resId = DrawableIds.sport_history_tabletennis
                                                                        sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_tabletennis, "getContext().resources.getString(id)")
                                                                        CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                        CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                    } else {
                                                                        v0_2.O()
                                                                        if (sportType == 14) {
                                                                            resId = DrawableIds.sport_history_volleyball
                                                                            sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_volleyball, "getContext().resources.getString(id)")
                                                                            CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                            CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                        } else {
                                                                            v0_2.R()
                                                                            if (sportType == 15) {
                                                                                resId = DrawableIds.sport_history_yoga
                                                                                sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_yoga, "getContext().resources.getString(id)")
                                                                                CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                                CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                            } else {
                                                                                v0_2.N()
                                                                                if (sportType == 16) {
                                                                                    resId = DrawableIds.sport_history_tennis
                                                                                    sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_tennis, "getContext().resources.getString(id)")
                                                                                    CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                                    CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                                } else {
                                                                                    v0_2.z()
                                                                                    if (sportType == 22) {
                                                                                        resId = DrawableIds.sport_history_gym
                                                                                        sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_gym, "getContext().resources.getString(id)")
                                                                                        CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                                        CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                                    } else {
                                                                                        v0_2.J()
                                                                                        if (sportType == 27) {
                                                                                            resId = DrawableIds.sport_history_spinning
                                                                                            sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_spinning, "getContext().resources.getString(id)")
                                                                                            CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                                            CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                                        } else {
                                                                                            v0_2.C()
                                                                                            if (sportType == 28) {
                                                                                                resId = DrawableIds.sport_history_pilates
                                                                                                sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_pilates, "getContext().resources.getString(id)")
                                                                                                CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                                                CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                                            } else {
                                                                                                v0_2.n()
                                                                                                if (sportType == 29) {
                                                                                                    resId = DrawableIds.sport_history_aerobic_exercises
                                                                                                    sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_aerobic_exercises, "getContext().resources.getString(id)")
                                                                                                    CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                                                    CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                                                } else {
                                                                                                    v0_2.r()
                                                                                                    if (sportType == 30) {
                                                                                                        resId = DrawableIds.sport_history_boxing
                                                                                                        sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_boxing, "getContext().resources.getString(id)")
                                                                                                        CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                                                        CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                                                    } else {
                                                                                                        v0_2.H()
                                                                                                        if (sportType == 31) {
                                                                                                            resId = DrawableIds.sport_history_skating
                                                                                                            sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_skating, "getContext().resources.getString(id)")
                                                                                                            CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                                                            CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                                                        } else {
                                                                                                            v0_2.s()
                                                                                                            if (sportType == 23) {
                                                                                                                resId = DrawableIds.sport_history_cricket
                                                                                                                sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_cricket, "getContext().resources.getString(id)")
                                                                                                                CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                                                                CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                                                            } else {
                                                                                                                v0_2.w()
                                                                                                                if (sportType == 24) {
                                                                                                                    resId = DrawableIds.sport_history_aerobic_exercises
                                                                                                                    sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_exercisebike, "getContext().resources.getString(id)")
                                                                                                                    CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                                                                    CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                                                                } else {
                                                                                                                    v0_2.B()
                                                                                                                    if (sportType == 25) {
                                                                                                                        resId = DrawableIds.sport_history_lazycar
                                                                                                                        sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_lazycar, "getContext().resources.getString(id)")
                                                                                                                        CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                                                                        CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                                                                    } else {
                                                                                                                        v0_2.E()
                                                                                                                        if (sportType == 26) {
                                                                                                                            resId = DrawableIds.sport_history_rugby
                                                                                                                            sportName = StringResourceUtils.getString(OSportApplication.Companion, StringRes.sport_type_rugby, "getContext().resources.getString(id)")
                                                                                                                            CommonUtils.setSportCalories(sportModel, "0.00", holder, ViewIds.tv_sport_distance)
                                                                                                                            CommonUtils.setStringText(OSportApplication.Companion, StringRes.caloriesunit, "getContext().resources.getString(id)", holder, ViewIds.tv_sport_distance_unit)
                                                                                                                        } else {
                                                                                                                            // Any type not in the chain is logged with its
                                                                                                                            // number, and gets resId 0 and an empty name. Only
                                                                                                                            // the server name map further down can still give
                                                                                                                            // such a card a title.
                                                                                                                            androidx.health.connect.client.records.b.t("未知运动  ", sportModel.sportType)

                                                                                                                            resId = 0
                                                                                                                            sportName = ""
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The title written here is decided again after the GPS step, where the server
                    // name map is checked.
                    mImg_sport.setImageResource(resId)
                    tvTitleType.setText(sportName)
                    // temp is the key for this sport type. Its string form indexes both the
                    // abstract image map and the name map below, so both maps have to use the same
                    // string keys.
                    val temp = ColorUtils.getSportTypeKey(sportModel.sportType)
                    // Points are fetched by the session's dataId. An empty list selects the image
                    // path, and a non-empty one selects the route path.
                    val listGps: List<GpsModel> = HealthDataDao.getGpsList(sportModel.dataId)
                    if (listGps.isEmpty()) {
                        if (mTView_sport != null) {
                            mTView_sport.setVisibility(View.GONE)
                        }
                        mImg_sport.setVisibility(View.VISIBLE)
                        // Without sportPushImageData, the image keeps the icon set by
                        // setImageResource. With it, the URL for this sport type key is looked up
                        // and loaded over that icon.
                        val pushImageData: SportPushImageData? = PushRequestHelper.sportPushImageData
                        if (pushImageData != null) {
                            val map = pushImageData.getAbstractImages()
                            // A missing key gives null, and Glide treats a null model as a failed
                            // load, showing the error drawable. That drawable is the same icon
                            // resId, so the card falls back to the local icon.
                            val item2 = map[temp.toString()] as String?
                            com.bumptech.glide.Glide.with(OSportApplication.getContext()).load(item2)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(CacheStrategy.DEFAULT)
                                .placeholder(resId)
                                .error(resId)
                                .into(mImg_sport)
                        }
                    } else {
                        if (mTView_sport != null) {
                            mTView_sport.setVisibility(View.VISIBLE)
                        }
                        mImg_sport.setVisibility(View.GONE)
                        // Each GpsModel becomes a LatLng from its lat and lon, in list order, so
                        // the route is drawn in the order the store returns the points.
                        val pts: MutableList<LatLng> = ArrayList<LatLng>()
                        for (f: GpsModel in listGps) {
                            pts.add(LatLng(f.lat, f.lon))
                        }
                        if (mTView_sport != null) {
                            mTView_sport.setLocationList(pts)
                        }
                    }

                    // A server-provided name for this type key takes precedence over the local
                    // sportName. Without the map or without the key, the local name is kept, and
                    // it is an empty string for unknown types.
                    val content_maps = PushRequestHelper.sportTypeNames
                    if (content_maps != null && content_maps.containsKey(temp.toString())) {
                        AppHelper.logDebug("运动类型名：" + content_maps[temp.toString()])
                        tvTitleType.setText(content_maps[temp.toString()] as String?)
                    } else {
                        tvTitleType.setText(sportName)
                    }
                } else {
                    // With no session, the card shows dashes for distance and time, the
                    // slash-prefixed unit, the generic sport icon and the run title. It is still
                    // coloured by the current theme.
                    loadThemeColors()
                    applyRunningCardColors(holder)
                    holder.g(ViewIds.tv_sport_distance, "--.--")
                    holder.g(ViewIds.tv_title_sport_time, "--.--")
                    holder.g(ViewIds.tv_sport_distance_unit, unit)
                    holder.e(ViewIds.tv_sport_icon, DrawableIds.sport)

                    CommonUtils.setStringText(
                        OSportApplication.Companion,
                        StringRes.sport_type_run,
                        "getContext().resources.getString(id)",
                        holder,
                        ViewIds.tv_title_type
                    )
                }
            }

            // ECG data is a single model. Its time goes through formatHourMinute, and its data
            // array goes to the show view with 0 as the second argument. Null data shows --:-- and
            // leaves the show view as it was.
            10 -> {
                if (item != null) {
                    val ecgModel = item.data as ECGModel?
                    if (ecgModel != null) {
                        holder.g(
                            ViewIds.tv_last_ecg_time,
                            DateUtils.formatHourMinute(Date(ecgModel.time * 1000))
                        )
                        val esvMain = holder.b<EcgShowView>(ViewIds.esv_main_card)
                        esvMain.setData(ecgModel.ecgDataArr, 0)
                    } else {
                        holder.g(ViewIds.tv_last_ecg_time, "--:--")
                    }
                }

                val globalTextColor = themeColor?.globalTextColor
                if (globalTextColor != null && (isPremium || isNightMode)) {
                    val llEcgs = holder.b<LinearLayout>(ViewIds.ll_ecgs)
                    llEcgs.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
                    if (themeColor?.themeName == "black") {
                        llEcgs.setAlpha(0.7f)
                    }
                    holder.h(ViewIds.tv_ecgs, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_last_ecg_time, ColorUtils.parseColor(themeColor?.grayTextColor))
                }
            }

            // Temperature uses the first list element. zone holds the normal string as a default,
            // which the empty case shows and which the reading case starts from before
            // reclassifying.
            5 -> {
                if (item != null) {
                    val list = item.data as List<*>

                    val zone = ResourceUtils.getString(StringRes.temp_nomal)

                    if (list.isNotEmpty()) {
                        val model = list[0] as TempModel
                        holder.g(ViewIds.tv_temp_line, model.temperature.toString())
                        // This zone text is replaced by zoneLabel a few lines later in the same
                        // branch, so only zoneLabel reaches the screen.
                        holder.g(ViewIds.tv_temp_zone, ResourceUtils.getString(StringRes.str_main_hr_zone_0))
                        holder.g(
                            ViewIds.tv_last_temp_time,
                            DateUtils.formatHourMinute(Date(model.time * 1000))
                        )

                        val levelProgressBar = holder.b<LevelProgressBar>(ViewIds.lpb_temp)
                        AppHelper.logDebug("")
                        // Maps 35 to 38 degrees onto 0 to 100. For example, 36.5 gives 50
                        // (normal), 35.5 gives about 16.7 (low), and 37.2 about 73.3 (high).
                        // Readings below 35 go negative and those above 38 exceed 100. The bar
                        // receives the value truncated by toInt.
                        val value = (model.temperature - 35) / 3 * 100
                        levelProgressBar.setCurrX(value.toInt())

                        var zoneLabel: String = zone
                        // The thresholds 33 and 66 split the scale into thirds, which on the 35 to
                        // 38 range is about 35.99 and 36.98 degrees.
                        if (value < 33.0f) {
                            zoneLabel = ResourceUtils.getString(StringRes.temp_low)
                        } else if (value >= 33.0f && value < 66.0f) {
                            zoneLabel = ResourceUtils.getString(StringRes.temp_nomal)
                        } else if (value >= 66.0f) {
                            zoneLabel = ResourceUtils.getString(StringRes.temp_height)
                        }

                        holder.g(ViewIds.tv_temp_zone, zoneLabel)
                    } else {
                        holder.g(ViewIds.tv_temp_line, "0.00")
                        holder.g(ViewIds.tv_temp_zone, zone)
                        holder.g(ViewIds.tv_last_temp_time, "00:00")
                    }
                }

                val globalTextColor = themeColor?.globalTextColor
                if (globalTextColor != null && (isPremium || isNightMode)) {
                    val llBodyTemps = holder.b<LinearLayout>(ViewIds.ll_body_temps)
                    llBodyTemps.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
                    if (themeColor?.themeName == "black") {
                        llBodyTemps.setAlpha(0.7f)
                    }
                    holder.h(ViewIds.tv_body_temps, ColorUtils.parseColor(themeColor?.globalTextColor))
                    // On this card the time takes globalTextColor, and only the unit label takes
                    // grayTextColor.
                    holder.h(ViewIds.tv_last_temp_time, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_temp_line, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.str_temp, ColorUtils.parseColor(themeColor?.grayTextColor))
                }
            }

            // Stress uses the first list element. The raw pressure value both picks the label and
            // positions the bar.
            16 -> {
                if (item != null) {
                    val list = item.data as List<*>
                    if (list.isNotEmpty()) {
                        val model = list[0] as PressureModel
                        holder.g(ViewIds.tv_pressure_line, model.pressure.toString())
                        holder.g(
                            ViewIds.tv_last_pressure_time,
                            DateUtils.formatDate("HH:mm", Date(model.time * 1000))
                        )

                        val levelProgressBar = holder.b<LevelProgressBar>(ViewIds.lpb_pressure)
                        val value = model.pressure

                        // The bands are below 30 relax, 30 up to below 60 normal, 60 up to below
                        // 80 medium, and 80 and above high. For example, 45 shows stress_normal
                        // and 80 shows stress_high.
                        if (model.pressure < 30) {
                            CommonUtils.setStringText(
                                OSportApplication.Companion,
                                StringRes.stress_relax,
                                "getContext().resources.getString(id)",
                                holder,
                                ViewIds.tv_percentage_card
                            )
                        } else if (model.pressure < 60) {
                            CommonUtils.setStringText(
                                OSportApplication.Companion,
                                StringRes.stress_normal,
                                "getContext().resources.getString(id)",
                                holder,
                                ViewIds.tv_percentage_card
                            )
                        } else if (model.pressure < 80) {
                            CommonUtils.setStringText(
                                OSportApplication.Companion,
                                StringRes.stress_medium,
                                "getContext().resources.getString(id)",
                                holder,
                                ViewIds.tv_percentage_card
                            )
                        } else {
                            CommonUtils.setStringText(
                                OSportApplication.Companion,
                                StringRes.stress_high,
                                "getContext().resources.getString(id)",
                                holder,
                                ViewIds.tv_percentage_card
                            )
                        }
                        levelProgressBar.setCurrX(value)
                    } else {
                        // An empty list resets the value and the time, but not the stress label or
                        // the bar.
                        holder.g(ViewIds.tv_pressure_line, "0.00")
                        holder.g(ViewIds.tv_last_pressure_time, "00:00")
                    }
                }

                val globalTextColor = themeColor?.globalTextColor
                if (globalTextColor != null && (isPremium || isNightMode)) {
                    val llPressure = holder.b<LinearLayout>(ViewIds.ll_pressure)
                    llPressure.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
                    if (themeColor?.themeName == "black") {
                        llPressure.setAlpha(0.7f)
                    }
                    holder.h(ViewIds.tv_pressure, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_pressure_line, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_last_pressure_time, ColorUtils.parseColor(themeColor?.grayTextColor))
                    holder.h(ViewIds.tv_percentage_card, ColorUtils.parseColor(themeColor?.grayTextColor))
                }
            }

            // Type 11 has a layout paired with it in init, but this branch writes no data and
            // applies no colours.
            11 -> Unit
            // Weight uses the first list element, treated as kilograms. CURR_UNIT_WEIGHT picks the
            // display: 0 for kilograms, 2 for stones, and every other value for pounds.
            17 -> {
                if (item != null) {
                    val list = item.data as List<*>
                    if (list.isNotEmpty()) {
                        val model = list[0] as WeightModel
                        val weightUnit = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
                        if (weightUnit != 0) {
                            if (weightUnit != 2) {
                                // Pounds divide kilograms by 0.45359236. For example, 70 kg shows
                                // 154.32 with the lb label.
                                holder.g(ViewIds.tv_weight_line, AppHelper.roundFloat(model.weight / 0.45359236f, "0.00").toString())
                                CommonUtils.setStringText(
                                    OSportApplication.Companion,
                                    StringRes.lb,
                                    "getContext().resources.getString(id)",
                                    holder,
                                    ViewIds.tv_weight_card
                                )
                            } else {
                                // stones: f4 whole stones, f3 remaining pounds
                                val weight = model.weight
                                // Worked values: 70 kg is 154.32 lb, so f3 is 0.32 and f4 is 11,
                                // shown as 11.0. 68 kg is 149.91 lb with f3 9.91, which is forced
                                // to 10.10. 75 kg has f3 11.35 and shows 11.11. 76 kg has f3 13.55
                                // and rounds up to 12.0.
                                val f = weight * 2.2046225f
                                val f2 = 14.0f
                                val f3 = f % f2
                                val weight2: Float = model.weight
                                val f4 = (f - f3) / f2
                                // A remainder up to 9 pounds becomes one decimal digit (f3/10),
                                // and above 9 it becomes two digits (f3/100). So 11 st 5 lb reads
                                // 11.5, and 11 st 12 lb reads 11.12.
                                if (!(f3 > 9.0f) && !(f3 < -9.0f)) {
                                    holder.g(ViewIds.tv_weight_line, AppHelper.roundFloat(f3 / 10 + f4, "0.0").toString())
                                } else {
                                    val f5 = f3 / 100 + f4
                                    // A remainder above 9 and below 11 pounds is written as whole
                                    // stones plus a literal .10, whatever its exact value.
                                    if (f3 < 11.0f) {
                                        holder.g(
                                            ViewIds.tv_weight_line,
                                            f5.toInt().toString() + ".10"
                                        )
                                    } else {
                                        holder.g(ViewIds.tv_weight_line, AppHelper.roundFloat(f5, "0.00").toString())
                                    }
                                    // A remainder above 13 pounds overwrites the text just set
                                    // with the next whole stone and .0, so it shows as a round
                                    // stone value.
                                    if (f3 > 13.0f) {
                                        holder.g(
                                            ViewIds.tv_weight_line,
                                            (f4.toInt() + 1).toString() + ".0"
                                        )
                                    }
                                }
                                // st is written as a literal string here, while kg and lb come
                                // from string resources.
                                holder.g(ViewIds.tv_weight_card, "st")
                            }
                        } else {
                            holder.g(ViewIds.tv_weight_line, AppHelper.roundFloat(model.weight, "0.0").toString())
                            CommonUtils.setStringText(
                                OSportApplication.Companion,
                                StringRes.kg,
                                "getContext().resources.getString(id)",
                                holder,
                                ViewIds.tv_weight_card
                            )
                        }
                        holder.g(
                            ViewIds.tv_last_weight_time,
                            DateUtils.formatDate("HH:mm", Date(model.time * 1000))
                        )

                        val levelProgressBar = holder.b<LevelProgressBar>(ViewIds.lpb_weight)
                        // Each unit applies its own factor to the weight converted into that unit.
                        // For example 70 kg gives a bar value of 28.
                        var value: Float = model.weight
                        // For pounds the bar multiplies by 0.18, and for stones by 2.5. 70 kg
                        // gives 154.32 × 0.18, which truncates to 27, and 11.02 × 2.5, which also
                        // truncates to 27, close to the kilogram bar for the same weight.
                        if (weightUnit != 0) {
                            if (weightUnit != 2) {
                                value = model.weight / 0.45359236f
                                levelProgressBar.setCurrX((value * 0.18f).toInt())
                            } else {
                                value = model.weight * 2.2046225f / 14.0f
                                levelProgressBar.setCurrX((value * 2.5f).toInt())
                            }
                        } else {
                            value = model.weight
                            levelProgressBar.setCurrX((value * 0.4f).toInt())
                        }
                    } else {
                        holder.g(ViewIds.tv_weight_line, "0.00")
                        holder.g(ViewIds.tv_last_weight_time, "00:00")
                    }
                }

                val globalTextColor = themeColor?.globalTextColor
                if (globalTextColor != null && (isPremium || isNightMode)) {
                    val llWeight = holder.b<LinearLayout>(ViewIds.ll_weight)
                    llWeight.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
                    if (themeColor?.themeName == "black") {
                        llWeight.setAlpha(0.7f)
                    }
                    holder.h(ViewIds.tv_weight, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_weight_line, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_last_weight_time, ColorUtils.parseColor(themeColor?.grayTextColor))
                    holder.h(ViewIds.tv_weight_card, ColorUtils.parseColor(themeColor?.grayTextColor))
                }
            }

            // Blood glucose is a single model. The value is rounded to two decimals, and the
            // empty-string prefix turns the rounded number into text.
            18 -> {
                if (item != null) {
                    val model = item.data as BloodGlucoseModel?
                    OSportApplication.getContext().resources.getString(StringRes.temp_nomal)
                    if (model != null) {
                        holder.g(
                            ViewIds.tv_blood_glucose_card,
                            "" + AppHelper.roundFloat(model.bloodGlucose, "0.00")
                        )
                        holder.g(
                            ViewIds.tv_last_blood_glucose_card_time,
                            DateUtils.formatHourMinute(Date(model.time * 1000))
                        )

                        val levelProgressBar =
                            holder.b<LevelProgressBar>(ViewIds.lpb_blood_glucose_card)
                        AppHelper.logDebug("")
                        // The bar position is the glucose value divided by 8 and truncated, so
                        // 16.0 gives 2 and 7.9 gives 0.
                        val currX = model.bloodGlucose / 8.0f
                        levelProgressBar.setCurrX(currX.toInt())
                    } else {
                        // Null data resets only the value label. The time label and the bar keep
                        // their previous content.
                        holder.g(ViewIds.tv_blood_glucose_card, "0.00")
                    }
                }

                val globalTextColor = themeColor?.globalTextColor
                if (globalTextColor != null && (isPremium || isNightMode)) {
                    val llBodyBloodGlucoseCard = holder.b<LinearLayout>(ViewIds.ll_body_blood_glucose_card)
                    llBodyBloodGlucoseCard.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
                    if (themeColor?.themeName == "black") {
                        llBodyBloodGlucoseCard.setAlpha(0.7f)
                    }

                    holder.h(ViewIds.tv_body_blood_glucose_cards, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_last_blood_glucose_card_time, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_blood_glucose_card, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.str_blood_glucose_card, ColorUtils.parseColor(themeColor?.grayTextColor))
                }
            }

            // Body composition is a single model. The unit label is written before the data check,
            // so it follows the current preference even when data is null.
            19 -> {
                if (item != null) {
                    val data = item.data as BodyCompositionModel?

                    ResourceUtils.getString(StringRes.temp_nomal)
                    val unitType = PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)

                    // The unit mapping differs from the weight card: 1 gives lbs, 2 gives st, and
                    // every other value, including 0, gives kg, each per square metre.
                    if (unitType != 1) {
                        if (unitType != 2) {
                            holder.g(ViewIds.tv_body_composition_card, "kg/㎡")
                        } else {
                            holder.g(ViewIds.tv_body_composition_card, "st/㎡")
                        }
                    } else {
                        holder.g(ViewIds.tv_body_composition_card, "lbs/㎡")
                    }

                    if (data != null) {
                        // BMI is shown through ResourceUtils.formatValue, and the null case writes
                        // 0.0.
                        holder.g(
                            ViewIds.tv_body_compositiont_line,
                            ResourceUtils.formatValue(data.bmi)
                        )
                        holder.g(
                            ViewIds.tv_last_body_composition_time_card,
                            DateUtils.formatHourMinute(Date(data.time * 1000))
                        )

                        val levelProgressBar = holder.b<LevelProgressBar>(ViewIds.lpb_body_composition_card)
                        if (data.bmi > 0.0f) {
                            // The bar receives 40 divided by BMI, truncated, so BMI 20 gives 2 and
                            // BMI 25 gives 1. The positive check sends 0 instead, because dividing
                            // by a zero BMI would give Infinity, which toInt turns into
                            // Int.MAX_VALUE.
                            val currX = 40 / data.bmi
                            levelProgressBar.setCurrX(currX.toInt())
                        } else {
                            levelProgressBar.setCurrX(0)
                        }
                    } else {
                        holder.g(ViewIds.tv_body_compositiont_line, "0.0")
                        holder.g(ViewIds.tv_last_body_composition_time_card, "00.00")
                    }
                }

                val globalTextColor = themeColor?.globalTextColor
                if (globalTextColor != null && (isPremium || isNightMode)) {
                    val llBodyComposition = holder.b<LinearLayout>(ViewIds.ll_body_composition_card)
                    llBodyComposition.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
                    if (themeColor?.themeName == "black") {
                        llBodyComposition.setAlpha(0.7f)
                    }
                    holder.h(ViewIds.tv_body_composition_card, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_body_compositiont_line, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_body_composition, ColorUtils.parseColor(themeColor?.globalTextColor))
                    holder.h(ViewIds.tv_last_body_composition_time_card, ColorUtils.parseColor(themeColor?.globalTextColor))
                }
            }

            // The trajectory card binds no data. Only its background, alpha and title colour
            // follow the theme.
            20 -> {
                val globalTextColor = themeColor?.globalTextColor
                if (globalTextColor != null && (isPremium || isNightMode)) {
                    val llBodyTrajectoryCard = holder.b<LinearLayout>(ViewIds.ll_body_trajectory_card)
                    // Each colour is parsed only when the string is non-null and non-empty, and
                    // white is used otherwise. Color.parseColor throws IllegalArgumentException
                    // for an empty string, so this check keeps an incomplete theme from failing
                    // the bind.
                    llBodyTrajectoryCard.setBackgroundColor(
                        if (themeColor?.homeCellBackColor != "" && !TextUtils.isEmpty(
                                themeColor?.homeCellBackColor
                            )
                        ) Color.parseColor(themeColor?.homeCellBackColor) else Color.WHITE
                    )
                    if (themeColor?.themeName == "black") {
                        llBodyTrajectoryCard.setAlpha(0.7f)
                    }
                    holder.h(
                        ViewIds.tv_body_trajectory_cards,
                        if (themeColor?.globalTextColor != "" && !TextUtils.isEmpty(
                                themeColor?.globalTextColor
                            )
                        ) Color.parseColor(themeColor?.globalTextColor) else Color.WHITE
                    )
                }
            }
        }
    }

    /**
     * Colours the sport card for both its session path and its placeholder path. It returns early
     * on the same gate the other cards test inline, then sets the container background, the
     * optional 0.7 alpha for the black theme, and five text views. Callers run loadThemeColors
     * first so that themeColor is current.
     */
    fun applyRunningCardColors(holder: BaseViewHolder) {
        val globalTextColor = themeColor?.globalTextColor
        if (globalTextColor == null || (!isPremium && !isNightMode)) {
            return
        }

        val llRunning = holder.b<LinearLayout>(ViewIds.ll_running)
        llRunning.setBackgroundColor(ColorUtils.parseColor(themeColor?.homeCellBackColor))
        if (themeColor?.themeName == "black") {
            llRunning.setAlpha(0.7f)
        }
        // All five sport texts take globalTextColor; unlike the health cards, the sport card uses
        // no gray secondary colour.
        holder.h(ViewIds.tv_toady_sport_card_records, ColorUtils.parseColor(themeColor?.globalTextColor))
        holder.h(ViewIds.tv_title_sport_time, ColorUtils.parseColor(themeColor?.globalTextColor))
        holder.h(ViewIds.tv_title_type, ColorUtils.parseColor(themeColor?.globalTextColor))
        holder.h(ViewIds.tv_sport_distance, ColorUtils.parseColor(themeColor?.globalTextColor))
        holder.h(ViewIds.tv_sport_distance_unit, ColorUtils.parseColor(themeColor?.globalTextColor))
    }
    /**
     * Runs after the property declarations. It reads premium status, night mode and cycle start,
     * then passes each view type number together with its card layout to c. The numbers must stay
     * in step with the branches of convert. The step layout appears twice, under -0xff and 0.
     */
    init {
        DisplaySetActivity()
        isPremium = AppHelper.getAccountManager().isPremium()
        // Night mode is read once here, so toggling IS_NIGHT later has no effect on an existing
        // adapter.
        isNightMode = PreferenceStore.getBoolean("IS_NIGHT", false)
        // The stored cycle start time is treated as seconds and multiplied by 1000 for Date.
        startDate = Date(AppHelper.getUserManager().cycleSetting.startTime * 1000)

        c(-0xff, LayoutIds.item_today_step_card)
        c(0, LayoutIds.item_today_step_card)
        c(1, LayoutIds.item_today_heart_card)
        c(5, LayoutIds.item_today_temp_card)
        c(9, LayoutIds.item_today_bo_card)
        c(8, LayoutIds.item_today_bp_card)
        c(2, LayoutIds.item_today_sleep_card)
        c(3, LayoutIds.item_today_sport_card)
        c(10, LayoutIds.item_today_ecg_card)
        // Type 11 is paired with the HRV layout here, while its branch in convert binds nothing.
        c(11, LayoutIds.item_today_hrv_card)
        c(15, LayoutIds.item_today_female_cycle_card)
        c(16, LayoutIds.item_today_pressure_card)
        c(17, LayoutIds.item_today_weight_card)
        c(18, LayoutIds.item_today_blood_glucose_card)
        c(19, LayoutIds.item_today_body_composition_card)
        c(20, LayoutIds.item_today_trajectory_card)
    }
}
