/*
 * Runs a manual blood pressure measurement on the watch and shows its progress. The flag
 * isMeasuring and a 100 second timeout on a main-thread handler tie the paths together. The
 * switch, the end event, the timeout and onDestroy each clear the flag or stop the watch, and all
 * of them except the timeout itself remove the pending callback. Start and stop commands all go
 * through switchDevice.
 */
package com.dradanor.orunningplus.function.details.bpDeatails

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.firebase.sessions.v0_2
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ToolbarCommonBinding
import com.dradanor.orunningplus.function.veepooManualDetection.ManualRangeInputListener
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import event.EventMessage
import app.log.AppHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Measures blood pressure on the watch: the switch starts and stops the measurement (manual type
 * 5), "update_type_bp_detect" shows the running value and "end_type_bp_detect" offers to save
 * the result as "systolic/diastolic". Opened from the blood pressure day page.
 */
class BPMeasureActivity : BaseActivity<ViewDataBinding>() {

    /**
     * Read once when the activity object is created, so a device change while the page is open is
     * not picked up.
     */
    private val deviceType = AppHelper.deviceManager.currentDevice.deviceType
    /**
     * Uses the main looper, so the timeout runs on the UI thread and may touch the views.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isMeasuring = false

    private lateinit var tvValue: ThemeTextView
    private lateinit var tvStatus: ThemeTextView
    private lateinit var ivSwitch: ImageView

    /**
     * Ends a measurement that never reported a result.
     */
    private val timeoutRunnable = Runnable {
        // This check makes a timeout that still fires after the measurement ended do nothing.
        if (isMeasuring) {
            switchDevice(false)
            isMeasuring = false
            ivSwitch.setImageResource(DrawableIds.level_heartrate_play)
            showToast(StringRes.measurement_timed)
        }
    }

    override fun getLayoutId(): Int = LayoutIds.activity_b_p_measure

    override fun initInfo() {
        // Registered here and unregistered in onDestroy, so events reach the page for its whole
        // lifetime, including while it is in the background.
        registerEventBus(this)
    }

    override fun initView() {
        val toolbar = DataBindingUtil.bind<ToolbarCommonBinding>(requireViewById<View>(ViewIds.bp_measure_toolbar))
        // A failed bind leaves the page without a toolbar instead of failing.
        if (toolbar != null) initToolbar(toolbar, getString(StringRes.blood_pressure_manual_title), true)
        tvValue = requireViewById<ThemeTextView>(ViewIds.tv_bp_measure_value)
        tvStatus = requireViewById<ThemeTextView>(ViewIds.tv_bp_measure_status)
        ivSwitch = requireViewById<ImageView>(ViewIds.iv_bp_measure_switch)
        ivSwitch.setOnClickListener(this)
        if (getglobalTextColor1() != "") {
            tvValue.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            tvStatus.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        }
    }

    override fun initData() {}

    /**
     * The switch: starts a measurement, or stops the running one.
     */
    override fun onClick(v: View) {
        if (v.id != ViewIds.iv_bp_measure_switch) return
        // Without a connection only the toast is shown; the state and the switch icon stay as they
        // are.
        if (!v0_2.h().isConnected()) {
            showToast(StringRes.device_state_not_conn)
            return
        }
        if (isMeasuring) {
            switchDevice(false)
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
            ivSwitch.setImageResource(DrawableIds.level_heartrate_play)
            tvStatus.text = ""
        } else {
            // The old result is cleared before the new measurement starts.
            tvValue.text = "--/--"
            switchDevice(true)
            isMeasuring = true
            ivSwitch.setImageResource(DrawableIds.level_heartrate_pauses)
            tvStatus.text = getString(StringRes.manual_measuring)
            // The same 100 second limit as the manual measurement screen.
            handler.postDelayed(timeoutRunnable, 100 * 1000L)
        }
    }

    /**
     * DEVICE_YC takes type 1 for blood pressure, the other watches the manual type 5.
     */
    private fun switchDevice(open: Boolean) {
        if (deviceType == "DEVICE_YC") {
            v0_2.h().s(1, open)
        } else {
            v0_2.h().s(5, open)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        if (event.type == "update_type_bp_detect") {
            // Shown exactly as the event's string, with no parsing.
            tvValue.text = event.data as String
        }
        if (event.type == "end_type_bp_detect") {
            // The result may be null. In that case the last running value stays on screen, the
            // save dialog still opens, and null is passed to its listener.
            val bloodPressure = event.data as String?
            isMeasuring = false
            handler.removeCallbacks(timeoutRunnable)
            ivSwitch.setImageResource(DrawableIds.level_heartrate_play)
            tvStatus.text = getString(StringRes.manual_complete)
            if (bloodPressure != null) tvValue.text = bloodPressure
            val dialog = getDialog(this, getString(StringRes.reminder), getString(StringRes.save_manual_measure_value_tip))
            setDiologColor(dialog)
            dialog.setOnClickBottomListener(ManualRangeInputListener(dialog, bloodPressure))
            dialog.show()
        }
    }

    override fun onDestroy() {
        // Removing the callback first keeps the timeout from running after destruction. A
        // measurement still running is stopped on the watch before the bus is left.
        handler.removeCallbacks(timeoutRunnable)
        if (isMeasuring) switchDevice(false)
        unregisterEventBus(this)
        super.onDestroy()
    }
}
