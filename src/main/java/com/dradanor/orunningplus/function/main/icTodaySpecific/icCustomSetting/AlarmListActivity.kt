/*
 * Hosts one page in fl_alarm and chooses which by the class of currentManager at the moment the
 * slot is first filled.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.textRemind.TextRemindFragment
import com.dradanor.orunningplus.manager.BluetoothDeviceSyncManager
import com.google.firebase.sessions.v0_2

/**
 * Alarms of the bound watch, opened from the app settings for watch types without their own alarm screen. The list, adding, editing and
 * syncing are the reminder page's (RemindFragment), shown here on its own. An Oplayer watch's manager takes text
 * reminders (BluetoothDeviceSyncManager.checkLocalTextReminds): its page is the text reminder page (TextRemindFragment).
 */
class AlarmListActivity : BaseActivity<ViewDataBinding?>() {

    override fun getLayoutId() = LayoutIds.activity_alarm_list

    override fun initInfo() {
    }

    override fun initView() {
        // After recreation the restored page is already in fl_alarm, so a page is chosen and added
        // only when the slot is empty.
        if (supportFragmentManager.findFragmentById(R.id.fl_alarm) == null) {
            // The choice happens once per empty slot; if currentManager changes later, a restored
            // activity keeps the page it already had.
            val page = if (v0_2.h().currentManager is BluetoothDeviceSyncManager) TextRemindFragment() else RemindFragment()
            supportFragmentManager.beginTransaction().add(R.id.fl_alarm, page).commit()
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }
}
