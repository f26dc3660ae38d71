package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import app.log.AppHelper
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityClockFaceBinding
import event.EventMessage
import org.greenrobot.eventbus.EventBus

class ClockFaceActivity : BaseActivity<ActivityClockFaceBinding>() {
    var dialPosition = 0

    val clockFaceFragment = ClockFaceFragment()

    override fun onClick(v: View) {}

    override fun getLayoutId(): Int {
        return LayoutIds.activity_clock_face
    }

    override fun initData() {
        // Defaults to 0 when the launching intent has no "dial_position" extra.
        dialPosition = intent.getIntExtra("dial_position", 0)
        AppHelper.logDebug("表盘下标位置：$dialPosition")
        EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_DIAL"))
    }

    override fun initView() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // clockFaceFragment is created along with the activity, so the field always refers to the
        // instance added here.
        fragmentTransaction.add(ViewIds.fragment_clock, clockFaceFragment)
        fragmentTransaction.commit()
    }

    override fun initInfo() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
