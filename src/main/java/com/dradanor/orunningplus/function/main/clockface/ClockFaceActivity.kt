/*
 * Hosts a ClockFaceFragment in the fragment_clock container and keeps the dial index passed as
 * dial_position. When its data is initialised, it posts a sticky UPDATE_TYPE_DIAL event on the
 * default EventBus. Being sticky, the event is also delivered to subscribers that register after
 * the post.
 */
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
    /**
     * The index read from the dial_position extra in initData, or 0 when the extra is absent.
     */
    var dialPosition = 0

    val clockFaceFragment by lazy {
        supportFragmentManager.findFragmentById(ViewIds.fragment_clock) as? ClockFaceFragment
            ?: ClockFaceFragment()
    }

    override fun onClick(v: View) {}

    override fun getLayoutId(): Int {
        return LayoutIds.activity_clock_face
    }

    override fun initData() {
        dialPosition = intent.getIntExtra("dial_position", 0)
        AppHelper.logDebug("表盘下标位置：$dialPosition")
        // A sticky event stays on the bus until it is removed, so a later registrant still
        // receives it.
        EventBus.getDefault().postSticky(EventMessage("UPDATE_TYPE_DIAL"))
    }

    override fun initView() {
        // clockFaceFragment resolves to the restored instance when one exists, so the field always
        // refers to the fragment shown in the container.
        if (!clockFaceFragment.isAdded) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(ViewIds.fragment_clock, clockFaceFragment)
            fragmentTransaction.commit()
        }
    }

    override fun initInfo() {
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
