/*
 * Shows and edits two GPS sport preferences on one screen: the voice report interval and the
 * distance goal. The SETTINGS_TYPE extra picks which half is visible. initView reads settingsType,
 * so it needs initInfo to have stored it first. Each row opens an OptionsPickerBuilder wheel. The
 * interval pick goes through CallbackDispatcher with this activity. The goal pick is handled in a
 * callback here that writes a SportLogWriter entry, stores VOICE_DISTANCE and redraws both labels
 * through showValues. Labels and picker units follow CURR_UNIT.
 */
package com.dradanor.orunningplus.function.main.startSport

import android.view.View
import android.view.ViewGroup
import app.callback.CallbackDispatcher
import app.log.AppHelper
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityMotionSettingsBinding
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.pickerView.builder.OptionsPickerBuilder

/**
 * Settings of a GPS sport. SETTINGS_TYPE 0 is the voice report page (how often the distance is
 * spoken), 1 the goal page (the distance goal of the sport).
 */
class MotionSettingsActivity : BaseActivity<ActivityMotionSettingsBinding>() {

    /**
     * Any value other than 1 shows the voice report page, including INIT_FLAG 0 when the extra is
     * missing.
     */
    var settingsType = INIT_FLAG

    override fun getLayoutId(): Int = LayoutIds.activity_motion_settings

    override fun initInfo() {
        settingsType = intent.getIntExtra("SETTINGS_TYPE", INIT_FLAG)
    }

    override fun initView() {
        if (settingsType == 1) {
            initToolbar(mBind.toolbar, getString(StringRes.dailygoal), true)
            mBind.layoutVoiceBroadcast.root.visibility = View.GONE
            mBind.layoutGoal.root.visibility = View.VISIBLE
        } else {
            initToolbar(mBind.toolbar, getString(StringRes.reminder), true)
            mBind.layoutVoiceBroadcast.root.visibility = View.VISIBLE
            mBind.layoutGoal.root.visibility = View.GONE
        }
        mBind.layoutVoiceBroadcast.llRepeatDistance.setOnClickListener(this)
        mBind.layoutGoal.llGoalDistance.setOnClickListener(this)
        showValues()
    }

    override fun initData() {
    }

    /**
     * CURR_UNIT 0 gives the kmdistanceunit string, and so does an unset CURR_UNIT. Any other value
     * gives imdistanceunit.
     */
    private fun distanceUnit(): String =
        getString(if (PreferenceStore.getInt("CURR_UNIT", 0) == 0) StringRes.kmdistanceunit else StringRes.imdistanceunit)

    /**
     * REPEAT_VOICE_DISTANCE counts half units, so 2 is spoken every 1.0; VOICE_DISTANCE is the goal.
     */
    fun showValues() {
        val repeat = PreferenceStore.getInt("REPEAT_VOICE_DISTANCE", 2)
        // A stored 3 shows "1.5 " plus the unit; Float.toString keeps whole values as "1.0",
        // matching the picker labels.
        mBind.layoutVoiceBroadcast.tvRepeatDistance.text = (repeat.toFloat() / 2).toString() + " " + distanceUnit()
        // Printed as the stored float, 6.0 when unset, in the same "6.0" form the goal picker
        // lists.
        mBind.layoutGoal.tvGoalDistance.text = PreferenceStore.getFloat("VOICE_DISTANCE", 6f).toString() + " " + distanceUnit()
    }

    override fun onClick(v: View) {
        if (v === mBind.layoutVoiceBroadcast.llRepeatDistance) {
            // Every 0.5 to 10 in half steps; CallbackDispatcher stores the pick and shows it.
            val options = (1..20).map { (it.toFloat() / 2).toString() }
            val title = getString(StringRes.remind_interval)
            val picker = OptionsPickerBuilder(this, CallbackDispatcher(0, title, this))
                .setTitleText(title)
                .setSubmitText(getString(StringRes.ok))
                .setCancelText(getString(StringRes.button_cancel))
                .setSelectOptions(PreferenceStore.getInt("REPEAT_VOICE_DISTANCE", 2) - 1)
                .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                .setLabels(distanceUnit(), null, null)
                .build<String>()
            picker.setNPicker(options, null, null)
            picker.show()
        } else if (v === mBind.layoutGoal.llGoalDistance) {
            // The goal settings screen's distance choices, 0.5 to 30 in half steps.
            val options = (1..60).map { (it * 0.5f).toString() }
            // Matches by string, so the stored float must print exactly as an option does (6.0 as
            // "6.0"); any other value gives -1.
            val current = options.indexOf(PreferenceStore.getFloat("VOICE_DISTANCE", 6f).toString())
            // options1 is the chosen wheel index, so index 0 yields "0.5" and index 59 yields
            // "30.0".
            val picker = OptionsPickerBuilder(this) { options1, _, _, _ ->
                val goal = options[options1]
                // The log reads the old goal before it is replaced.
                com.bumptech.glide.d.s.writeBlocking(SportLogWriter(CommonUtils.getCurrentUserInfo(), goal))
                // Saved as a Float so that showValues and the index lookup above read it back with
                // getFloat.
                PreferenceStore.putAny(goal.toFloat(), "VOICE_DISTANCE")
                AppHelper.logDebug("gpsGoal  $goal")
                showValues()
            }
                .setTitleText(getString(StringRes.manage_distance))
                .setSubmitText(getString(StringRes.ok))
                .setCancelText(getString(StringRes.button_cancel))
                .setSelectOptions(if (current >= 0) current else 11)
                .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
                .setLabels(distanceUnit(), null, null)
                .build<String>()
            picker.setNPicker(options, null, null)
            picker.show()
        }
    }

    companion object {
        const val INIT_FLAG = 0
    }
}
