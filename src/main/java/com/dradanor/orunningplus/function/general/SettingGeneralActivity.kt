/*
 * Shows the general settings screen: a toolbar and three rows, each given a SettingClickListener
 * with its own index 0, 1 or 2. When ErrorLogger.isDeviceEnabled accepts "DEVICE_2503", the rows
 * for indices 1 and 2 are hidden.
 */
package com.dradanor.orunningplus.function.general

import android.view.View

import app.ui.click.ErrorLogger
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingGeneralBinding
import com.dradanor.orunningplus.R.string as StringRes
import listener.SettingClickListener

class SettingGeneralActivity : BaseActivity<ActivitySettingGeneralBinding>() {
    override fun getLayoutId(): Int {
        return LayoutIds.activity_setting_general
    }

    override fun initData() {
    }

    override fun initView() {
        if (ErrorLogger.isDeviceEnabled("DEVICE_2503")) {
            mBind.c.visibility = View.GONE
            mBind.d.visibility = View.GONE
        }
        initToolbar(mBind.a, OSportApplication.getContext().resources.getString(StringRes.settings_general), true)

        // Row b takes index 0 through mDefaultIndex, while the other two rows pass the literals 1
        // and 2.
        mBind.b.setOnClickListener(SettingClickListener(this, mDefaultIndex))
        mBind.c.setOnClickListener(SettingClickListener(this, 1))
        mBind.d.setOnClickListener(SettingClickListener(this, 2))
    }

    override fun initInfo() {

    }

    /**
     * This override does nothing, because each row handles clicks through its own listener.
     */
    override fun onClick(v: View) {}

    companion object {
        const val mDefaultIndex: Int = 0

    }
}
