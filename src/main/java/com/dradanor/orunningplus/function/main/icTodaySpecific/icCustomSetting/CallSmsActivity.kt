/*
 * initView binds two switches to per-package NotificationModel rows keyed by PackageNames.CALL and
 * PackageNames.SMS, and shows the quick reply and Bluetooth call rows only when their stored flags
 * are true. Reads go through isForwarded, writes through setForwarded, which updates the stored
 * row or creates one.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.dradanor.db.model.NotificationModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity
import com.dradanor.orunningplus.utils.PreferenceStore
import com.suke.widget.SwitchButton
import constants.PackageNames
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query

/**
 * Calls and messages: whether incoming calls and text messages are forwarded to the watch (the
 * NotificationModel rows CallStateListener and the SMS path read), plus quick replies and
 * Bluetooth calls when the watch has them.
 */
class CallSmsActivity : BaseActivity<ViewDataBinding?>() {

    override fun getLayoutId() = LayoutIds.activity_call_sms

    override fun initInfo() {
    }

    override fun initView() {
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(ActivityCompat.requireViewById(this, R.id.include_toolbar))!!
        initToolbar(toolbar, getString(StringRes.call_sms_title), true)

        val callSwitch = ActivityCompat.requireViewById<SwitchButton>(this, R.id.sb_call)
        // Each switch is set from storage before its listener attaches, so opening the screen
        // writes nothing.
        callSwitch.isChecked = isForwarded(PackageNames.CALL)
        callSwitch.setOnCheckedChangeListener { _, isChecked -> setForwarded(PackageNames.CALL, isChecked) }
        val smsSwitch = ActivityCompat.requireViewById<SwitchButton>(this, R.id.sb_sms)
        smsSwitch.isChecked = isForwarded(PackageNames.SMS)
        smsSwitch.setOnCheckedChangeListener { _, isChecked -> setForwarded(PackageNames.SMS, isChecked) }

        val quickReply = ActivityCompat.requireViewById<View>(this, R.id.rl_quick_reply)
        // Hidden unless sms_quick_reply is stored true; with no stored value the row stays gone.
        quickReply.visibility = if (PreferenceStore.getBoolean("sms_quick_reply", false)) View.VISIBLE else View.GONE
        quickReply.setOnClickListener { startTo(QuickReplyActivity::class.java) }
        val btCall = ActivityCompat.requireViewById<View>(this, R.id.rl_bt_call)
        // device_set_bluetooth_call works the same way: a missing value means hidden.
        btCall.visibility = if (PreferenceStore.getBoolean("device_set_bluetooth_call", false)) View.VISIBLE else View.GONE
        btCall.setOnClickListener { startTo(BluetoothCallActivity::class.java) }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /** A package without a row is forwarded, as in the notification settings. */
    private fun isForwarded(pkg: String): Boolean =
        com.bumptech.glide.d.s.query<NotificationModel>("pkg == \$0", pkg).first().find()?.isOpen ?: true

    /**
     * A blocking write on the calling thread, so the row is stored before the switch listener
     * returns.
     */
    private fun setForwarded(pkg: String, open: Boolean) {
        com.bumptech.glide.d.s.writeBlocking {
            // The row is looked up again inside the write; if several share pkg, only the first
            // match changes.
            val stored = query<NotificationModel>("pkg == \$0", pkg).first().find()
            if (stored != null) {
                // findLatest hands back the row as managed by this write; if it gives null, the
                // safe call writes nothing.
                findLatest(stored)?.isOpen = open
            } else {
                // A package with no row gets one on its first toggle; since a missing row reads as
                // forwarded, switching SMS off the first time stores a new row with isOpen false.
                copyToRealm(NotificationModel().apply {
                    this.pkg = pkg
                    this.isOpen = open
                }, UpdatePolicy.ALL)
            }
        }
    }
}
