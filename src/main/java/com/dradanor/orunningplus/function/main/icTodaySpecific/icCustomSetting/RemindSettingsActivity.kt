/*
 * Lists the watch's reminder settings: the notification row opens NotifiManagerActivity directly,
 * and each timed reminder row passes its fixed RemindType code to startReminderSet.
 * startReminderSet has the same body as the one in HealthSettingsActivity, gating
 * ReminderSetActivity on v0_2.h().k() and showing a toast otherwise.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.content.Intent
import android.view.View
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsRemindBinding
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity

/**
 * Reminder settings of the watch: message notifications and the timed reminders, each timed
 * reminder opening ReminderSetActivity with its RemindType.
 */
class RemindSettingsActivity : BaseActivity<ActivitySettingsRemindBinding>() {

    override fun getLayoutId() = LayoutIds.activity_settings_remind

    override fun initInfo() {
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.newTypeSetting_reminder), true)
        // Notification management opens without the connection check that the timed reminders go
        // through.
        mBind.rlNotifi.setOnClickListener { startTo(NotifiManagerActivity::class.java) }
        mBind.rlSedentary.setOnClickListener { startReminderSet(0) }
        mBind.rlDrinking.setOnClickListener { startReminderSet(2) }
        mBind.rlDisturb.setOnClickListener { startReminderSet(3) }
        mBind.rlMedicine.setOnClickListener { startReminderSet(9) }
        mBind.rlMeeting.setOnClickListener { startReminderSet(10) }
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
        // Checked on each tap; when false only the toast shows. The code travels as the Int extra
        // "RemindType".
        if (v0_2.h().k()) {
            val intent = Intent(this, ReminderSetActivity::class.java)
            intent.putExtra("RemindType", remindType)
            startActivity(intent)
        } else {
            showToast(StringRes.device_state_not_conn)
        }
    }
}
