/*
 * Builds a settings screen whose row visibility and clickability follow stored preferences: a
 * boolean "first_womens_health_button_open" for the on/off state, a boolean "first_womens_health"
 * for whether setup has run, and a string "first_selected_mode" that picks one of three layouts.
 * initView colours the views from the theme, fills the cycle summary text, restores the stored
 * checked state and only then attaches the change listener. Turning n on before setup starts
 * MenstrualCycleModeActivity; its result comes back as an EventBus message handled in onGetEvent.
 * The isEnabled flag links onGetEvent to the listener so a programmatic uncheck is not stored as a
 * user choice.
 */
package com.dradanor.orunningplus.function.womensHealth

import android.app.AlarmManager
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.obvelio.fundo.dfu.StringResourceUtils
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPhysiologyGoalsSettingBinding
import com.dradanor.orunningplus.function.breast.BreastDetectionActivity
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.parseColor
import app.log.AppHelper
import app.log.dc
import com.dradanor.orunningplus.R.string as StringRes
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself with EventBus in initView and unregisters in onDestroy, so events arrive only
 * while this instance exists.
 */
class PhysiologyGoalsSettingActivity : BaseActivity<ActivityPhysiologyGoalsSettingBinding>() {



    /**
     * Read once when the instance is constructed; the summary text in initView fetches the model
     * from deviceManager again rather than using this field.
     */
    val menstruationModel: MenstruationModel =
        AppHelper.deviceManager.getMenstruation()

    // Set to false to let the next programmatic switch change skip the listener once
    private var isEnabled: Boolean = true

    /** Until the setup is done, the switch opens the setup screen on every other toggle. */
    @JvmField
    var openInitOnSwitch: Boolean = true

    override fun getLayoutId(): Int = LayoutIds.activity_physiology_goals_setting

    override fun initView() {
        // Must run before any event can be delivered to onGetEvent, which is why it comes first.
        registerEventBus(this)
        val packageName = StringResourceUtils.resolvePackageName(
            AppGlobals,
            r4_2.c_3
        )
        // All text, nav and background colouring below is skipped when the theme has no global
        // text colour.
        if (getThemeColor()?.globalTextColor != null) {
            mBind.p.setTextColor(getThemeColor()?.globalTextColor.parseColor())
            mBind.r.setTextColor(getThemeColor()?.globalTextColor.parseColor())
            mBind.t.setTextColor(getThemeColor()?.globalTextColor.parseColor())
            mBind.q.setTextColor(getThemeColor()?.globalTextColor.parseColor())
            mBind.s.setTextColor(getThemeColor()?.grayTextColor.parseColor())
            // For the white theme on this one package name, fixed black and white resources
            // replace the theme's nav colours.
            if (getThemeColor()?.themeName == "white" && packageName == "com.dradanor.crivitwatch") {
                mBind.g.setBackgroundColor(
                    ContextCompat.getColor(
                        AppGlobals.appContext,
                        R.color.black
                    )
                )
                mBind.o.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.appContext,
                        R.color.white
                    )
                )
            } else {
                mBind.g.setBackgroundColor(getThemeColor()?.navBackColor.parseColor())
                mBind.o.setTextColor(getThemeColor()?.navTextColor.parseColor())

            }
            // Exactly two background colours give a left-to-right gradient; any other count uses
            // only the first entry as a flat colour.
            if (getBackGroundColorLists()?.size == 2) {
                val gt = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                        getBackGroundColorLists()?.get(0).parseColor(),
                        getBackGroundColorLists()?.get(1).parseColor()
                    )
                )
                mBind.b.background = gt
            } else {
                mBind.b.setBackgroundColor(
                    getBackGroundColorLists()?.get(0).parseColor()
                )
            }
        }
        if (getThemeColor()?.navImageColor != "") {
            if (getThemeColor()?.themeName != "white") {
                mBind.a.setColorFilter(
                    getThemeColor()?.navImageColor.parseColor()
                )
            }
        }
        // Runs after the theme-based filter above, so for this package name the white filter
        // always wins over navImageColor.
        if (packageName == "com.dradanor.crivitwatch") {
            mBind.a.setColorFilter(
                ContextCompat.getColor(
                    AppGlobals.appContext,
                    R.color.white
                )
            )
        }
        // The "%s" slot gets periodMenstruation and the "%d" slot gets period, so values 5 and 28
        // turn "%s days / %d days" into "5 days / 28 days".
        mBind.s.text =
            AppGlobals.appContext.resources.getString(
                StringRes.womensHealth_setting_cycleAndMenstrual
            ).replace("%s", AppHelper.deviceManager.getMenstruation().getPeriodMenstruation().toString())
                .replace("%d", AppHelper.deviceManager.getMenstruation().getPeriod().toString())
        // Sets the stored checked state before the listener is attached at the change listener
        // below, so restoring it does not write the preference or launch setup.
        if (PreferenceStore.getBoolean(
                "first_womens_health_button_open",
                false
            ) == false
        ) {
            mBind.n.isChecked = false
        } else {
            mBind.n.isChecked =
                PreferenceStore.getBoolean(
                    "first_womens_health_button_open", false
                )
        }
        mBind.o.text = AppGlobals.appContext.resources.getString(StringRes.physiological_menstruation_setting)
        mBind.a.setOnClickListener { finish() }
        mBind.e.setOnClickListener {
            startActivity(
                Intent(
                    this, SettingForThMenstruationActivity::class.java
                )
            )
        }
        mBind.f.setOnClickListener {
            startActivity(
                Intent(
                    this, SettingForThMenstruationActivity::class.java
                )
            )
        }
        mBind.d.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    HistoryRecordsActivity::class.java
                )
            )
        }
        mBind.c.setOnClickListener { startActivity(Intent(this, BreastDetectionActivity::class.java)) }
        // d and f are shown only while the stored state is on; onResume repeats this check when
        // the screen comes back.
        if (PreferenceStore.getBoolean(
                "first_womens_health_button_open",
                false
            ) == true
        ) {
            mBind.d.visibility = View.VISIBLE
            mBind.f.visibility = View.VISIBLE
        } else {
            mBind.d.visibility = View.GONE
            mBind.f.visibility = View.GONE
        }
        // After setup has run, rows become clickable and the mode layout is applied even if the
        // state is off; the off branch further down then turns clickability off again.
        if (PreferenceStore.getBoolean(
                "first_womens_health",
                false
            ) == true
        ) {
            refreshModeViews()
        }
        // Writes the new checked state to the preference on every accepted change, before deciding
        // what to show.
        mBind.n.setOnCheckedChangeListener { button, isChecked ->
            if (!this.isEnabled) {
                this.isEnabled = true
                return@setOnCheckedChangeListener
            }
            PreferenceStore.putBoolean(
                "first_womens_health_button_open",
                isChecked
            )

            if (isChecked) {
                // Without completed setup, turning on opens the mode selection screen; its outcome
                // returns through onGetEvent.
                if (!PreferenceStore.getBoolean("first_womens_health", false)) {
                    startActivity(
                        Intent(
                            this, MenstrualCycleModeActivity::class.java
                        )
                    )
                } else {
                    // Turns on clickability and applies the layout for the stored mode.
                    enableSettingItems()
                    if (PreferenceStore.getString(
                            "first_selected_mode",
                            DEFAULT_STATE.toString()
                        ) == "0"
                    ) {
                        mBind.h.visibility = View.VISIBLE
                        mBind.i.visibility = View.GONE
                        mBind.k.visibility = View.VISIBLE
                        mBind.m.visibility = View.VISIBLE
                    } else if (PreferenceStore.getString(
                            "first_selected_mode",
                            DEFAULT_STATE.toString()
                        ) == "1"
                    ) {
                        mBind.j.visibility = View.VISIBLE
                        mBind.i.visibility = View.VISIBLE
                        mBind.k.visibility = View.GONE
                        mBind.m.visibility = View.VISIBLE
                    } else {
                        mBind.l.visibility = View.VISIBLE
                        mBind.i.visibility = View.VISIBLE
                        mBind.k.visibility = View.VISIBLE
                        mBind.m.visibility = View.GONE
                    }
                }

            } else {
                // Turning off hides h, j and l, blocks clicks on c, d, e and f, and shows i, k and
                // m, the same as the off state on start.
                PreferenceStore.putBoolean(
                    "first_womens_health_button_open",
                    false
                )
                mBind.h.visibility = View.GONE
                mBind.j.visibility = View.GONE
                mBind.l.visibility = View.GONE
                mBind.c.isClickable = false
                mBind.d.isClickable = false
                mBind.e.isClickable = false
                mBind.f.isClickable = false
                mBind.i.visibility = View.VISIBLE
                mBind.k.visibility = View.VISIBLE
                mBind.m.visibility = View.VISIBLE
            }
        }
        // Applies the stored mode layout when the state is on; with no stored mode the default "0"
        // selects the first branch.
        if (PreferenceStore.getBoolean("first_womens_health_button_open", false)) {
            if (PreferenceStore.getString(
                    "first_selected_mode",
                    DEFAULT_STATE.toString()
                ) == "0"
            ) {
                mBind.h.visibility = View.VISIBLE
                mBind.i.visibility = View.GONE
                mBind.k.visibility = View.VISIBLE
                mBind.m.visibility = View.VISIBLE
            } else if (PreferenceStore.getString(
                    "first_selected_mode",
                    DEFAULT_STATE.toString()
                ) == "1"
            ) {
                mBind.j.visibility = View.VISIBLE
                mBind.i.visibility = View.VISIBLE
                mBind.k.visibility = View.GONE
                mBind.m.visibility = View.VISIBLE
            } else {
                mBind.l.visibility = View.VISIBLE
                mBind.i.visibility = View.VISIBLE
                mBind.k.visibility = View.VISIBLE
                mBind.m.visibility = View.GONE
            }
        } else {
            mBind.h.visibility = View.GONE
            mBind.j.visibility = View.GONE
            mBind.l.visibility = View.GONE
            mBind.c.isClickable = false
            mBind.d.isClickable = false
            mBind.e.isClickable = false
            mBind.f.isClickable = false
            mBind.i.visibility = View.VISIBLE
            mBind.k.visibility = View.VISIBLE
            mBind.m.visibility = View.VISIBLE

        }
        // On API 33 and later, if exact alarms cannot be scheduled, the system screen for that
        // permission opens each time initView runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            if (!alarmManager.canScheduleExactAlarms()) {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                startActivity(intent)
            }
        }
    }

    /** The rows take clicks again once the switch is on. */
    fun enableSettingItems() = refreshModeViews()

    /**
     * Shared by the setup-done path in initView, enableSettingItems and the
     * "event_first_menstrual_cycle" event; it makes c, d, e and f clickable, then maps mode "0" to
     * h shown with i hidden, "1" to j shown with k hidden, and any other value to l shown with m
     * hidden.
     */
    private fun refreshModeViews() {
        mBind.c.isClickable = true
        mBind.d.isClickable = true
        mBind.e.isClickable = true
        mBind.f.isClickable = true
        if (PreferenceStore.getString(
                "first_selected_mode",
                DEFAULT_STATE.toString()
            ) == "0"
        ) {
            mBind.h.visibility = View.VISIBLE
            mBind.i.visibility = View.GONE
            mBind.k.visibility = View.VISIBLE
            mBind.m.visibility = View.VISIBLE
        } else if (PreferenceStore.getString(
                "first_selected_mode",
                DEFAULT_STATE.toString()
            ) == "1"
        ) {
            mBind.j.visibility = View.VISIBLE
            mBind.i.visibility = View.VISIBLE
            mBind.k.visibility = View.GONE
            mBind.m.visibility = View.VISIBLE
        } else {
            mBind.l.visibility = View.VISIBLE
            mBind.i.visibility = View.VISIBLE
            mBind.k.visibility = View.VISIBLE
            mBind.m.visibility = View.GONE
        }
        // The mode views are recoloured here because this method can run after initView, when an
        // event arrives.
        mBind.r.setTextColor(getThemeColor()?.globalTextColor.parseColor())
        mBind.s.setTextColor(getThemeColor()?.grayTextColor.parseColor())
        mBind.t.setTextColor(getThemeColor()?.globalTextColor.parseColor())
        mBind.q.setTextColor(getThemeColor()?.globalTextColor.parseColor())
    }

    override fun initInfo() {

    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /**
     * Unregisters after the base class teardown so no further events reach this instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    /**
     * Delivered on the main thread, so view changes here need no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Signals that setup finished, so the mode layout is applied with the newly stored mode.
        if (event.tag == "event_first_menstrual_cycle") {
            refreshModeViews()
        } else if (event.tag == "event_first_menstrual_cycle_back") {
            // Signals a return from setup; if the on state was never stored, n is reverted to
            // unchecked.
            if (!PreferenceStore.getBoolean(
                    "first_womens_health_button_open",
                    false
                )
            ) {
                // Set before the uncheck because the listener fires inside that assignment and
                // must see the false flag to skip the change.
                this.isEnabled = false
                mBind.n.isChecked = false
            }
        }
    }

    /**
     * Re-reads the stored state because the screens opened from here can change it while this one
     * is paused.
     */
    override fun onResume() {
        super.onResume()
        LogTags.TAG.dc("onResumeonResume\uFFE5")
        if (PreferenceStore.getBoolean("first_womens_health_button_open", false)) {
            mBind.d.visibility = View.VISIBLE
            mBind.f.visibility = View.VISIBLE
        } else {
            mBind.d.visibility = View.GONE
            mBind.f.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Turned into the string "0" as the default for "first_selected_mode", so a missing value
         * gets the mode "0" layout.
         */
        const val DEFAULT_STATE = 0

    }
}

// The cycle columns under the getter names this screen reads them by.
private fun MenstruationModel.getPeriodMenstruation(): Int = periodMenstruation
/**
 * Both helpers just return the model's property, so the summary text shows the stored numbers
 * unchanged.
 */
private fun MenstruationModel.getPeriod(): Int = period
