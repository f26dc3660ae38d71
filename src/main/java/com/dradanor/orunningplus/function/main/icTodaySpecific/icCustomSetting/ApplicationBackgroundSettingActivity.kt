/*
 * initView wires three rows to system screens, and onResume writes the granted or not-granted
 * label for battery optimisation and notification access. Nothing is stored by this activity; each
 * state is asked of the system whenever it is needed.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding

/**
 * What keeps the app running in the background: battery optimisation, notification access and
 * the system page of the app. Each row shows its state and opens the system setting.
 */
class ApplicationBackgroundSettingActivity : BaseActivity<ViewDataBinding?>() {

    override fun getLayoutId() = LayoutIds.activity_application_background_setting

    override fun initInfo() {
    }

    /**
     * The suppression covers ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, which Android lint flags
     * for apps asking to be exempted directly.
     */
    @SuppressLint("BatteryLife")
    override fun initView() {
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(ActivityCompat.requireViewById(this, R.id.include_toolbar))!!
        initToolbar(toolbar, getString(StringRes.app_background_title), true)
        ActivityCompat.requireViewById<View>(this, R.id.rl_battery).setOnClickListener {
            // The battery and notification rows act only while their permission is missing; once
            // granted, a tap does nothing.
            if (!isIgnoringBatteryOptimizations()) {
                val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                // The package URI makes the system ask about this app alone instead of listing
                // every app.
                intent.data = Uri.parse("package:$packageName")
                // Started for a result with REQUEST_IGNORE_BATTERY_CODE, though the label refresh
                // comes from onResume either way.
                startActivityForResult(intent, REQUEST_IGNORE_BATTERY_CODE)
            }
        }
        ActivityCompat.requireViewById<View>(this, R.id.rl_notification).setOnClickListener {
            if (!isNotificationEnabled()) {
                showNotificationDialog()
            }
        }
        ActivityCompat.requireViewById<View>(this, R.id.rl_app_details).setOnClickListener {
            // This row has no state check and always opens the app's system page.
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName")))
        }
    }

    override fun initData() {
    }

    /** The states change in the system pages, so they are read again on every return. */
    override fun onResume() {
        super.onResume()
        // Both labels use the same granted and not-granted strings; the app details row has no
        // label.
        ActivityCompat.requireViewById<TextView>(this, R.id.tv_battery_value)
            .setText(if (isIgnoringBatteryOptimizations()) StringRes.permission_granted else StringRes.permission_not_granted)
        ActivityCompat.requireViewById<TextView>(this, R.id.tv_notification_value)
            .setText(if (isNotificationEnabled()) StringRes.permission_granted else StringRes.permission_not_granted)
    }

    override fun onClick(v: View) {
    }
}
