/*
 * Shows the connection check as four status rows and refreshes three of them on every resume, so
 * changes made in system settings or on the repair list appear on return. The firmware row works
 * differently: initData posts one version check over EventBus only while connected. onGetEvent
 * then receives the answer, which is why the EventBus registration made in initView must stay
 * until onDestroy. The firmware row gets a click listener only after the answer reports a newer
 * version.
 */
package com.dradanor.orunningplus.function.diagnostics

import android.view.View
import com.google.android.material.snackbar.a_2
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityDiagnosticsBinding
import com.dradanor.orunningplus.function.diagnosticsSetting.DiagnosticsSettingActivity
import com.dradanor.orunningplus.utils.ColorUtils
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The connection check: Bluetooth, the watch connection, the permissions and phone settings the
 * connection needs (their repair list is DiagnosticsSettingActivity) and the watch firmware, which
 * is checked for a newer version while a watch is connected.
 */
class DiagnosticsActivity : BaseActivity<ActivityDiagnosticsBinding>() {

    override fun getLayoutId(): Int = LayoutIds.activity_diagnostics

    override fun initInfo() {
    }

    override fun initView() {
        // Paired with unregisterEventBus in onDestroy; onGetEvent receives firmware answers only
        // between the two.
        registerEventBus(this)
        initToolbar(mBind.includeToolbar, getString(StringRes.help_diagnostics), true)
        mBind.rlBluetooth.setOnClickListener(this)
        mBind.rlPermission.setOnClickListener(this)
        // The theme colour is applied only when both the theme and its globalTextColor are
        // non-null; otherwise the layout's own colours stay.
        getThemeColor()?.globalTextColor?.let {
            val textColor = ColorUtils.parseColor(it)
            mBind.tvBluetooth.setTextColor(textColor)
            mBind.tvConnection.setTextColor(textColor)
            mBind.tvPermission.setTextColor(textColor)
            mBind.tvFirmware.setTextColor(textColor)
        }
    }

    override fun initData() {
        // BleService runs the version check and answers with FIRMWARE_NEW_VERSION_AVAILABLE or
        // FIRMWARE_NO_NEW_VERSION.
        if (v0_2.h().isConnected()) {
            // This placeholder stays until onGetEvent replaces it with the answer.
            mBind.tvFirmwareState.setText(StringRes.firmware_checking)
            EventBus.getDefault().post(EventMessage("FIRMWARE_CHECK_VERSION"))
        } else {
            // No check is posted here, so no answer arrives and the firmware row never gets a
            // click listener during this visit.
            mBind.tvFirmwareState.setText(StringRes.device_state_not_conn)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rerun on each resume, not once, because the user can change Bluetooth or permissions
        // elsewhere and come back.
        showChecks()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus(this)
    }

    private fun showChecks() {
        mBind.tvBluetoothState.setText(if (isBTEnabled()) StringRes.diagnostics_normal else StringRes.diagnostics_off)
        mBind.tvConnectionState.setText(
            if (v0_2.h().isConnected()) StringRes.device_state_success else StringRes.device_state_not_conn
        )
        // repairItems is computed afresh here; for example, three missing items show
        // diagnostics_fix_count filled with 3, and zero shows diagnostics_normal.
        val repairCount = DiagnosticsSettingActivity.repairItems(this).size
        mBind.tvPermissionState.text =
            if (repairCount == 0) getString(StringRes.diagnostics_normal)
            else getString(StringRes.diagnostics_fix_count, repairCount)
    }

    override fun onClick(v: View) {
        when (v) {
            mBind.rlBluetooth -> checkBTState()
            mBind.rlPermission -> startTo(DiagnosticsSettingActivity::class.java)
        }
    }

    /**
     * MAIN mode runs this on the UI thread whatever thread posted the event, so the views can be
     * touched directly; other event types fall through the when untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "FIRMWARE_NEW_VERSION_AVAILABLE" -> {
                mBind.tvFirmwareState.setText(StringRes.firmware_find_new_version)
                // a_2 kind 7 opens the update screen with this version and closes the check.
                mBind.rlFirmware.setOnClickListener(a_2(7, this, event))
            }
            "FIRMWARE_NO_NEW_VERSION" -> mBind.tvFirmwareState.setText(StringRes.diagnostics_firmware_latest)
        }
    }
}
