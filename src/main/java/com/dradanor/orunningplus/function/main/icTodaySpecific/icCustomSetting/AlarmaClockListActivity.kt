/*
 * The activity is a shell: activity_alarm_list is inflated and a single RemindFragment in fl_alarm
 * provides the entire screen.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.function.main.remind.RemindFragment

/**
 * Alarms of the Oppo watches, opened from the app settings. The list, adding, editing and
 * syncing are the reminder page's (RemindFragment), shown here on its own.
 */
class AlarmaClockListActivity : BaseActivity<ViewDataBinding?>() {

    override fun getLayoutId() = LayoutIds.activity_alarm_list

    override fun initInfo() {
    }

    override fun initView() {
        // The earlier fragment comes back into fl_alarm on recreation, so a new RemindFragment is
        // added only when the slot is still empty.
        if (supportFragmentManager.findFragmentById(R.id.fl_alarm) == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_alarm, RemindFragment()).commit()
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }
}
