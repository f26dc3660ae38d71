/*
 * A single-switch screen: initView sets the toolbar, shows the stored anti_loss value and writes
 * every toggle straight back, with no save step or watch command here.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.utils.PreferenceStore
import com.suke.widget.SwitchButton

/**
 * Anti-loss: whether the phone alerts when the watch drops out of range, stored as anti_loss for
 * the connection service.
 */
class AntiLossActivity : BaseActivity<ViewDataBinding?>() {

    override fun getLayoutId() = LayoutIds.activity_anti_loss

    override fun initInfo() {
    }

    override fun initView() {
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(ActivityCompat.requireViewById(this, R.id.include_toolbar))!!
        initToolbar(toolbar, getString(StringRes.anti_loss_title), true)
        val switch = ActivityCompat.requireViewById<SwitchButton>(this, R.id.sb_anti_loss)
        // Shows unchecked until anti_loss has been stored once.
        switch.isChecked = PreferenceStore.getBoolean("anti_loss", false)
        // The listener is attached after isChecked is set, so the initial state is not written
        // back as a change.
        switch.setOnCheckedChangeListener { _, isChecked -> PreferenceStore.putBoolean("anti_loss", isChecked) }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }
}
