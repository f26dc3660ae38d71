/*
 * Builds the activity and wellness settings list. Every reminder row calls startReminderSet with a
 * fixed RemindType code, which travels to ReminderSetActivity as an intent extra. The heart rate,
 * blood pressure and stress rows are hidden from feature flags in PreferenceStore, read once in
 * initView, so a flag stored later takes effect only when the screen is opened again. The health
 * row alone gets its listener from a_2, built with 12, the bound device and this activity.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.content.Intent
import android.view.View
import app.log.AppHelper
import com.google.android.material.snackbar.a_2
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsHealthBinding
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.utils.PreferenceStore

/**
 * Activity and wellness settings: the health reminder and the automatic measurements of the
 * watch, each opening ReminderSetActivity with its RemindType.
 */
class HealthSettingsActivity : BaseActivity<ActivitySettingsHealthBinding>() {

    override fun getLayoutId() = LayoutIds.activity_settings_health

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.newTypeSetting_activityWellness), true)

        // The health reminder row picks its screen by the bound device type.
        mBind.rlHealthy.setOnClickListener(a_2(12, AppHelper.getDeviceManager().getBindDevice(), this))
        // Sedentary and drinking pass the same codes, 0 and 2, as the matching rows of
        // RemindSettingsActivity.
        mBind.rlSedentary.setOnClickListener { startReminderSet(0) }
        mBind.rlHeartRate.setOnClickListener { startReminderSet(1) }
        mBind.rlDrinking.setOnClickListener { startReminderSet(2) }
        mBind.rlTemp.setOnClickListener { startReminderSet(6) }
        mBind.rlBloodGlucose.setOnClickListener { startReminderSet(11) }
        mBind.rlBloodOxygen.setOnClickListener { startReminderSet(12) }
        mBind.rlBloodPressure.setOnClickListener { startReminderSet(13) }
        mBind.rlStress.setOnClickListener { startReminderSet(15) }

        // Rows of measurements the watch did not report stay hidden.
        if (!PreferenceStore.getBoolean("device_support_hr", false)) {
            // A missing flag counts as false, so with no stored value these rows stay hidden; GONE
            // also removes the row's space from the layout.
            mBind.rlHeartRate.visibility = View.GONE
        }
        if (!PreferenceStore.getBoolean("support_fit_bp", false)) {
            mBind.rlBloodPressure.visibility = View.GONE
        }
        if (!PreferenceStore.getBoolean("support_fit_pressure", false)) {
            mBind.rlStress.visibility = View.GONE
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /**
     * The reminder screen opens only while a device is connected, with the type under
     * "RemindType". Otherwise the user gets a not-connected toast.
     */
    fun startReminderSet(remindType: Int) {
        // The check runs on each tap, so a connection made after the screen opened is honoured;
        // when it is false no screen opens.
        if (v0_2.h().k()) {
            val intent = Intent(this, ReminderSetActivity::class.java)
            intent.putExtra("RemindType", remindType)
            startActivity(intent)
        } else {
            showToast(StringRes.device_state_not_conn)
        }
    }
}
