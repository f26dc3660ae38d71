/*
 * Shows the first-connection hand check. initInfo stores the connected device's firmware version
 * under pointer_hand_watch_dever as soon as the screen opens. initView wires the two answers to
 * PointerFirstClickListener: index 0 for the hands-correct button and 1 for the calibrate button.
 */
package com.dradanor.orunningplus.function.pointer

import android.view.View
import app.log.AppHelper
import app.pointer.PointerFirstClickListener
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityFirstPointerBinding
import com.dradanor.orunningplus.utils.PreferenceStore

/**
 * First check after a hand watch connects with a new firmware version: the hands either show the
 * right time (go on to the main screen) or get calibrated in PointerActivity.
 */
class PointerFirstActivity : BaseActivity<ActivityFirstPointerBinding>() {

    override fun getLayoutId() = LayoutIds.activity_first_pointer

    override fun initInfo() {
        // SyncLoadingActivity opens this screen only while the stored version differs.
        PreferenceStore.put(AppHelper.getDeviceManager().getDeviceInfo().version ?: "", "pointer_hand_watch_dever")
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.pointer_title), false)
        mBind.btnHandsCorrect.setOnClickListener(PointerFirstClickListener(this, 0))
        mBind.btnCalibrate.setOnClickListener(PointerFirstClickListener(this, 1))
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }
}
