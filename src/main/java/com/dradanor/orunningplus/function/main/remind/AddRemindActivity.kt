/*
 * Provides a screen that adds a new reminder or edits a stored one, letting the user pick one of
 * six reminder types and the weekdays it repeats on. When the screen is built, init creates the
 * presenter with type 3 and registers the activity as its view. If the intent carries a "remind"
 * extra, initData copies that reminder's repeat days, time and type into both the presenter and
 * the activity's flags, and highlights the matching views. initView attaches click listeners that
 * receive the activity and an index, then recolors views from the theme or falls back to default
 * resources. The public flags and the presenter fields are state that this class and those
 * listeners share; onStart and onStop attach and detach the presenter's view.
 */
package com.dradanor.orunningplus.function.main.remind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAddRemindBinding
import com.dradanor.orunningplus.utils.ColorUtils
import app.log.AppHelper
import presenter.RemindPresenter
import presenter.RemindView

class AddRemindActivity : BaseActivity<ActivityAddRemindBinding>(), RemindView{

    override fun getLayoutId(): Int {
        return LayoutIds.activity_add_remind
    }

    @JvmField
    var isSportSelected=true


    @JvmField
    var isSleepSelected=false

    @JvmField
    var isEatSelected=false

    @JvmField
    var isMedicineSelected=false

    @JvmField
    var isWakeupSelected=false

    @JvmField
    var isMeetingSelected=false


    /**
     * Repeat-day flags start false; initData sets them from the stored repeat-days string and
     * keeps the presenter's matching repeatXxx ints (1 or 0) in step.
     */
    @JvmField
    var isRepeatMon = false
    @JvmField
    var isRepeatTue = false
    @JvmField
    var isRepeatWed = false
    @JvmField
    var isRepeatThu = false
    @JvmField
    var isRepeatFri = false
    @JvmField
    var isRepeatSat = false
    @JvmField
    var isRepeatSun = false
    /**
     * Read once when the activity object is built, so a theme change while it lives is not seen
     * here.
     */
    val isDarkTheme = AppHelper.getAccountManager().isDarkTheme()

    /**
     * Holds a color resource ID until initView replaces it with a resolved color int, from the
     * theme's home cell color or from colorPrimary; read it only after initView.
     */
    var primaryColor = ColorIds.colorPrimary

    /**
     * Same as primaryColor: a resource ID at construction, and a color int once initView has run.
     */
    var dateTextColor = ColorIds.white_date_text_color

    /**
     * Assigned in init, so it is set from construction on; the JVM getter is named getPresenter.
     */
    @get:JvmName("getPresenter") lateinit var mPresenter: RemindPresenter

    /** The stored reminder this screen edits, null when it adds one. */
    @JvmField
    var editRemind: RemindModel? = null

    /**
     * Type 3 is sport in initData's mapping, matching isSportSelected; initData overwrites it when
     * editing.
     */
    init {
        mPresenter = RemindPresenter()
        mPresenter.view = this
        mPresenter.type = 3
    }

    fun resetTypeIcons() = resetTypeSelection()

    /**
     * Clears every type flag and shows all six unselected icons; callers then mark at most one
     * type as selected.
     */
    fun resetTypeSelection() {
        isSportSelected = false
        isSleepSelected = false
        isEatSelected = false
        isMedicineSelected = false
        isWakeupSelected = false
        isMeetingSelected = false
        mBind.e.setImageResource(DrawableIds.type_sport_unselect)
        mBind.d.setImageResource(DrawableIds.type_sleep_unselect)
        mBind.a.setImageResource(DrawableIds.type_eat_unselect)
        mBind.b.setImageResource(DrawableIds.type_medcine_unselect)
        mBind.f.setImageResource(DrawableIds.type_wakeup_unselect)
        mBind.c.setImageResource(DrawableIds.type_meeting_unselect)
    }


    override fun initData() {
        // Without a "remind" extra, nothing here runs and the screen keeps the defaults from init.
        val remindModel = intent.getParcelableExtra<RemindModel>("remind")
        if (remindModel != null) {

            // The passed reminder is replaced once the edit is saved (RemindClickListener); leaving
            // without saving keeps it.
            editRemind = remindModel

            // Throws if the stored reminder has no repeat days. The string needs at least seven
            // characters, one per day starting at Sunday, with "1" meaning repeat, or substring
            // throws; "1000001" turns on only Sunday and Saturday.
            val showReminderDays = remindModel.getRepeatDays()!!

            isRepeatSun = showReminderDays.substring(0, 1) == "1"
            isRepeatMon = showReminderDays.substring(1, 2) == "1"
            isRepeatTue = showReminderDays.substring(2, 3) == "1"
            isRepeatWed = showReminderDays.substring(3, 4) == "1"
            isRepeatThu = showReminderDays.substring(4, 5) == "1"
            isRepeatFri = showReminderDays.substring(5, 6) == "1"
            isRepeatSat = showReminderDays.substring(6, 7) == "1"
            AppHelper.logDebug(String.format("showReminderDays  isRepeatTue %s  %s", isRepeatTue, showReminderDays))
            // One tinted drawable instance is built here and assigned as the background of every
            // selected day view.
            val drawable =  ContextCompat.getDrawable(AppGlobals.appContext, DrawableIds.reminder_custom_select)!!

            val mipmap: Int = ColorIds.remind_repeat_selected


            drawable.setTint(ContextCompat.getColor(AppGlobals.appContext, mipmap))

            // Each day writes both the presenter flag and the view background, so presenter state
            // and visuals agree for days that are off too.
            if (isRepeatSun) {
                mPresenter.repeatSun = 1
                mBind.v.background = drawable
            } else {
                mPresenter.repeatSun = 0
                mBind.v.setBackgroundResource(DrawableIds.reminder_custom_unselect)
            }

            if (isRepeatMon) {
                mPresenter.repeatMon = 1
                mBind.t.background = drawable
            } else {
                mPresenter.repeatMon = 0
                mBind.t.setBackgroundResource(DrawableIds.reminder_custom_unselect)
            }


            if (isRepeatTue) {
                mPresenter.repeatTue = 1
                mBind.x.background = drawable
            } else {
                mPresenter.repeatTue = 0
                mBind.x.setBackgroundResource(DrawableIds.reminder_custom_unselect)
            }


            if (isRepeatWed) {
                mPresenter.repeatWed = 1
                mBind.y.background = drawable
            } else {
                mPresenter.repeatWed = 0
                mBind.y.setBackgroundResource(DrawableIds.reminder_custom_unselect)
            }


            if (isRepeatThu) {
                mPresenter.repeatThu = 1
                mBind.w.background = drawable
            } else {
                mPresenter.repeatThu = 0
                mBind.w.setBackgroundResource(DrawableIds.reminder_custom_unselect)
            }


            if (isRepeatFri) {
                mPresenter.repeatFri = 1
                mBind.s.background = drawable
            } else {
                mPresenter.repeatFri = 0
                mBind.s.setBackgroundResource(DrawableIds.reminder_custom_unselect)
            }


            if (isRepeatSat) {
                mPresenter.repeatSat = 1
                mBind.u.background = drawable
            } else {
                mPresenter.repeatSat = 0
                mBind.u.setBackgroundResource(DrawableIds.reminder_custom_unselect)
            }

            // Hour and minute are passed as plain decimal strings, so 7 and 5 become "7" and "5"
            // with no zero padding.
            mPresenter.setTime(remindModel.getHour().toString(),remindModel.getMinute().toString())

            val remindType = remindModel.getRemindType()
            resetTypeSelection()
            // Codes map to icons as 1 wakeup (f), 2 meeting (c), 3 sport (e), 4 eat (a), 5
            // medicine (b), 6 sleep (d). Any other code leaves all flags false and all icons
            // unselected.
            when (remindType) {
                1 -> {
                    isWakeupSelected = true
                    mBind.f.setImageResource(DrawableIds.type_wakeup_select)
                }
                2 -> {
                    isMeetingSelected = true
                    mBind.c.setImageResource(DrawableIds.type_meeting_select)
                }
                3 -> {
                    isSportSelected = true
                    mBind.e.setImageResource(DrawableIds.type_sport_select)
                }
                4 -> {
                    isEatSelected = true
                    mBind.a.setImageResource(DrawableIds.type_eat_select)
                }
                5 -> {
                    isMedicineSelected = true
                    mBind.b.setImageResource(DrawableIds.type_medcine_select)
                }
                6 -> {
                    isSleepSelected = true
                    mBind.d.setImageResource(DrawableIds.type_sleep_select)
                }
            }

            // Set even when the code matched no icon, so the presenter keeps the stored value.
            mPresenter.type = remindModel.getRemindType()
        }
    }//0Sun 1 MON 2 Tues 3Wed 4Thu 5Fri 6Sat

    override fun initInfo() {

    }

    override fun initView() {
        // Indices 0 and 1 go to z and A; 2 to 7 follow the type icons in the order sport, sleep,
        // eat, medicine, wakeup, meeting.
        mBind.z.setOnClickListener(RemindClickListener(this, 0))
        mBind.A.setOnClickListener(RemindClickListener(this, 1))
        mBind.e.setOnClickListener(RemindClickListener(this, 2))
        mBind.d.setOnClickListener(RemindClickListener(this, 3))
        mBind.a.setOnClickListener(RemindClickListener(this, 4))
        mBind.b.setOnClickListener(RemindClickListener(this, 5))
        mBind.f.setOnClickListener(RemindClickListener(this, 6))
        mBind.c.setOnClickListener(RemindClickListener(this, 7))

        val drawable =  ContextCompat.getDrawable(AppGlobals.appContext, DrawableIds.reminder_custom_select)!!

        val mipmap: Int = ColorIds.remind_repeat_selected


        drawable.setTint(ContextCompat.getColor(AppGlobals.appContext, mipmap))

        // These indices use the listener's own numbering, not positions in the repeat-days string:
        // v, read from position 0 (Sunday) in initData, gets 5, and x (Tuesday, position 2) gets
        // 0.
        mBind.v.setOnClickListener(RemindDayToggleListener(this, drawable, 5))
        mBind.t.setOnClickListener(RemindDayToggleListener(this, drawable, 6))
        mBind.x.setOnClickListener(RemindDayToggleListener(this, drawable, 0))
        mBind.y.setOnClickListener(RemindDayToggleListener(this, drawable, 1))
        mBind.w.setOnClickListener(RemindDayToggleListener(this, drawable, 2))
        mBind.s.setOnClickListener(RemindDayToggleListener(this, drawable, 3))
        mBind.u.setOnClickListener(RemindDayToggleListener(this, drawable, 4))


        // The themed path runs only when a global text color exists; otherwise the else branch
        // resolves the default color resources.
        if (getThemeColor()?.getGlobalTextColor() != null) {
            // Nav text is recolored unless the dark theme is on, except in the
            // com.dradanor.gojiactive package, where it is always recolored.
            if(!isDarkTheme ||  packageName == "com.dradanor.gojiactive") {
                // A null or empty nav text color falls back to white, because TextUtils.isEmpty is
                // true for null; any other value goes to Color.parseColor, which throws on a
                // string it cannot parse.
                mBind.p.setTextColor(getThemeColor()?.getNavTextColor().let { if (it == "" || TextUtils.isEmpty(it)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(it) })
                mBind.A.setTextColor(getThemeColor()?.getNavTextColor().let { if (it == "" || TextUtils.isEmpty(it)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(it) })
            }
            mBind.z.setTextColor(ColorUtils.toColorInt(getThemeColor()?.getGlobalTextColor()))

            mBind.o.setTextColor(ColorUtils.toColorInt(getThemeColor()?.getGrayTextColor()))


            mBind.q.setTextColor(ColorUtils.toColorInt(getThemeColor()?.getGrayTextColor()))

            mBind.i.setTextColor(ColorUtils.toColorInt(getThemeColor()?.getGrayTextColor()))
            mBind.j.setTextColor(ColorUtils.toColorInt(getThemeColor()?.getGrayTextColor()))
            mBind.k.setTextColor(ColorUtils.toColorInt(getThemeColor()?.getGrayTextColor()))
            mBind.l.setTextColor(ColorUtils.toColorInt(getThemeColor()?.getGrayTextColor()))
            mBind.m.setTextColor(ColorUtils.toColorInt(getThemeColor()?.getGrayTextColor()))
            mBind.n.setTextColor(ColorUtils.toColorInt(getThemeColor()?.getGrayTextColor()))

            mBind.r.setTextColor(ColorUtils.toColorInt(getThemeColor()?.getGrayTextColor()))

            // Replaces the resource ID held since construction with a color int taken from the
            // theme.
            primaryColor = ColorUtils.toColorInt(getThemeColor()?.getHomeCellBackColor())

            dateTextColor = ColorUtils.toColorInt(getThemeColor()?.getGlobalTextColor())


            // Exactly two background colors give a left-to-right gradient; one color, or three or
            // more, uses only the first.
            if (getBackGroundColorLists()?.size == 2) {
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        ColorUtils.toColorInt(getBackGroundColorLists()?.get(0)),
                        ColorUtils.toColorInt(getBackGroundColorLists()?.get(1))
                    )
                )
                mBind.g.background = gradientDrawable
            } else {
                mBind.g.setBackgroundColor(ColorUtils.toColorInt(getBackGroundColorLists()?.get(0)))
            }
        } else {
            // Resolves the resource IDs held since construction into color ints, so both fields
            // hold colors after either branch.
            primaryColor = ContextCompat.getColor(this, ColorIds.colorPrimary)
            dateTextColor = ContextCompat.getColor(this, ColorIds.white_date_text_color)

        }

        // A null nav image color also passes this check, since only the empty string is excluded.
        if (getThemeColor()?.getNavImageColor() != "") {
            // Skipped only when the theme is named "white" and the dark theme is on.
            if (getThemeColor()?.getThemeName() != "white" || !isDarkTheme)
                mBind.h.setBackgroundColor(getThemeColor()?.getNavBackColor().let { if (it == "" || TextUtils.isEmpty(it)) ContextCompat.getColor(this, R.color.white) else Color.parseColor(it) })
        }



    }

    companion object {

        const val DEFAULT_TYPE = 0
    }


    /**
     * This override does nothing; clicks on the views go to the listener objects attached in
     * initView.
     */
    override fun onClick(v: View) {
    }

    override fun onStart() {
        super.onStart()
        // Re-attaches the view after each onStop; init already set it for the first start.
        mPresenter.view = this
    }

    override fun onStop() {
        super.onStop()
        // Cleared so the presenter holds no reference to a stopped screen between onStop and the
        // next onStart.
        mPresenter.view = null
    }
}
