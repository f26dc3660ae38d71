/*
 * Supplies the alarm screen's layout to BaseActivity; every lifecycle hook and the click handler
 * are empty, so no data, view setup or click handling happens here.
 */
package com.dradanor.orunningplus.function.alarm

import android.view.View
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityAlarmBinding

class AlarmActivity:BaseActivity<ActivityAlarmBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_alarm
    }

    override fun initData() {

    }

    override fun initInfo() {

    }

    override fun initView() {

    }

    override fun onClick(v: View) {

    }
}
