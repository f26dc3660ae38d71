/*
 * Builds the smart watch settings list and keeps its rows in step with feature flags held in
 * PreferenceStore. initInfo reads the bound device type; initView then registers for EventBus,
 * wires each row to an ActivityClickListener index and the hour switch to DelegatingCallback, and
 * shows or hides rows. refreshRows runs again on every resume and on connection events, so flags
 * stored while the screen is open or covered take effect without reopening it. The static
 * onSettingsViewClick posts the FIND_DEVICE command for a view whose context may be this activity.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting

import android.view.View
import app.dispatch.DelegatingCallback
import app.log.AppHelper
import app.settings.click.ActivityClickListener
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivitySettingsWatchBinding
import com.dradanor.orunningplus.utils.PreferenceStore
import event.EventMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ui.click.ClickDispatcher

/**
 * Watch settings. Each row opens its screen through ActivityClickListener; rows of functions the
 * bound watch does not report are hidden by the flags its manager stores on connection.
 */
class WatchSettingsActivity : BaseActivity<ActivitySettingsWatchBinding>() {

    /** Type of the bound watch, read when the screen opens. */
    @JvmField
    var deviceType: String = ""

    override fun getLayoutId() = LayoutIds.activity_settings_watch

    override fun initInfo() {
        // Read once, so if another watch is bound while this screen stays open, the pointer row
        // still follows the old type.
        deviceType = AppHelper.getDeviceManager().getBindDevice().deviceType
    }

    override fun initView() {
        // Registered before the rows are wired so onEvent can refresh them; onDestroy unregisters,
        // and the two calls must stay paired or the bus keeps a reference to this activity after
        // it closes.
        registerEventBus(this)
        initToolbar(mBind.toolbarCommon, getString(StringRes.newTypeSetting_smartWatch), true)

        // Only the find row uses ClickDispatcher; every other row passes this activity and a fixed
        // index to ActivityClickListener, so moving or adding rows means keeping each index with
        // its row.
        mBind.rlFind.setOnClickListener(ClickDispatcher(3))
        mBind.rlIcContactIce.setOnClickListener(ActivityClickListener(this, 0))
        mBind.llIcSettingsAgps.setOnClickListener(ActivityClickListener(this, 1))
        mBind.llIcContact.setOnClickListener(ActivityClickListener(this, 2))
        mBind.rlPointer.setOnClickListener(ActivityClickListener(this, 3))
        mBind.rlBusinessCard.setOnClickListener(ActivityClickListener(this, 4))
        mBind.rlItem1.setOnClickListener(ActivityClickListener(this, 5))
        mBind.rlItem2.setOnClickListener(ActivityClickListener(this, 6))
        mBind.rlItem3.setOnClickListener(ActivityClickListener(this, 7))
        mBind.rlQuickReply.setOnClickListener(ActivityClickListener(this, 8))
        mBind.rlCamera.setOnClickListener(ActivityClickListener(this, 9))
        mBind.rlReminder.setOnClickListener(ActivityClickListener(this, 10))
        mBind.rlWakeUp.setOnClickListener(ActivityClickListener(this, 11))
        mBind.rlWorldClock.setOnClickListener(ActivityClickListener(this, 12))
        mBind.rlDisturb.setOnClickListener(ActivityClickListener(this, 13))
        mBind.rlItem.setOnClickListener(ActivityClickListener(this, 14))
        mBind.rlFirmware.setOnClickListener(ActivityClickListener(this, 15))
        mBind.rlSportPush.setOnClickListener(ActivityClickListener(this, 16))

        // The switch shows the stored format; DelegatingCallback sends a change only while connected.
        mBind.sbIcHour.isChecked = PreferenceStore.getBoolean("IS_12HOURFORMAT", false)
        // The stored value is set before the listener is attached, so filling the switch does not
        // count as a change.
        mBind.sbIcHour.setOnCheckedChangeListener(DelegatingCallback(this, 6))

        // First pass over the flags; onResume and onEvent repeat it.
        refreshRows()
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    override fun onResume() {
        super.onResume()
        // Flags may be stored while another screen is on top, so rows and the switch are
        // recomputed on each return.
        refreshRows()
    }

    override fun onDestroy() {
        // Unregistered before super so no event arrives after the activity is destroyed.
        unregisterEventBus(this)
        super.onDestroy()
    }

    /**
     * Shows the rows of the functions the watch reported, and the new-version mark on the
     * firmware row.
     */
    private fun refreshRows() {
        showIf(mBind.llIcSettingsAgps, PreferenceStore.getBoolean("device_support_agps", false))
        showIf(mBind.llIcContact, PreferenceStore.getBoolean("device_support_contact", false))
        showIf(mBind.rlIcContactIce, PreferenceStore.getBoolean("watch_support_ice", false))
        // The pointer row shows for a DEVICE_POINTER watch or when POINTER_SUPPORT_NOT is true; a
        // watch of another type with the flag unset keeps it hidden.
        showIf(mBind.rlPointer, deviceType == "DEVICE_POINTER" || PreferenceStore.getBoolean("POINTER_SUPPORT_NOT", false))
        showIf(mBind.rlBusinessCard, PreferenceStore.getBoolean("business_card", false))
        showIf(mBind.rlItem1, PreferenceStore.getBoolean("device_set_bluetooth_call", false))
        showIf(mBind.rlItem2, PreferenceStore.getBoolean("device_set_vibration_mode_control", false))
        showIf(mBind.rlItem3, PreferenceStore.getBoolean("device_set_screen_duration_display", false))
        showIf(mBind.rlQuickReply, PreferenceStore.getBoolean("sms_quick_reply", false))
        showIf(mBind.rlWorldClock, PreferenceStore.getBoolean("world_clock", false))
        showIf(mBind.rlSportPush, PreferenceStore.getBoolean("sport_push_support", false))
        // Here showIf drives the update badge icon rather than a row; it appears only while
        // firm_check_new_version is true.
        showIf(mBind.ivIconIcSettingsUpdate, PreferenceStore.getBoolean("firm_check_new_version", false))
        // The change listener is attached by now, so a stored value that differs from the switch's
        // state runs DelegatingCallback as a toggle would; an equal value fires nothing.
        mBind.sbIcHour.isChecked = PreferenceStore.getBoolean("IS_12HOURFORMAT", false)
    }

    private fun showIf(view: View, show: Boolean) {
        // GONE rather than INVISIBLE, so hidden rows leave no gap in the list.
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Opens cls while a watch is connected, else shows the not-connected toast.
     */
    fun openSetting(cls: Class<*>) {
        // When v0_2.h().k() is false, cls is not started and only the not-connected toast shows.
        if (v0_2.h().k()) {
            startTo(cls)
        } else {
            showToast(StringRes.device_state_not_conn)
        }
    }

    /**
     * Delivered on the main thread because refreshRows changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        // A new connection brings new function flags.
        if (event.tag == "BLUETOOTH_MESSAGE" || event.tag == "agps_device_support") {
            // Other tags are ignored; these two can come with newly stored function flags, such as
            // AGPS support.
            refreshRows()
        }
    }

    companion object {
        /**
         * The find row: makes the watch ring while connected.
         */
        @JvmStatic
        fun onSettingsViewClick(v: View) {
            val context = v.context
            // Static, so it needs only the view; the alert shows only when the view's context is a
            // WatchSettingsActivity, but the command is posted either way.
            if (v0_2.h().k()) {
                (context as? WatchSettingsActivity)?.showAlert(
                    context.getString(StringRes.settings_find_me), false, 0, true
                )
                // The ring request goes out over the event bus, and no reply is awaited here.
                EventBus.getDefault().post(EventMessage("DEVICE_COMMAND", "FIND_DEVICE"))
            } else {
                // The context is passed explicitly because this runs outside an instance.
                AppHelper.showToast(context, context.getString(StringRes.device_state_not_conn))
            }
        }
    }
}
