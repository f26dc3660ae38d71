/*
 * Shows a check dialog before a firmware update that tints its views from the stored theme's
 * colour model and records whether the phone and device battery levels pass their thresholds.
 * onCreate inflates the layout, looks up the views, colours them through refreshViews, wires both
 * buttons and runs the two battery checks; either failure sets batteryLow. show calls refreshViews
 * again once the framework has created the views. The static onPositiveClick reads batteryLow and
 * the activity held in contextHolder. Unless batteryLow is set, it checks for a network, the
 * device battery and the check button state before starting a version check with a 20 second
 * timeout.
 */
package com.dradanor.orunningplus.function.firmware

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.style as StyleIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.databinding.ActivityFirmwareUpdateBinding
import com.dradanor.orunningplus.manager.ThemeColorProvider
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.them.ThemeTextView
import io.realm.kotlin.internal.b2_2
import com.dradanor.orunningplus.R.string as StringRes
import app.dispatch.StringUtils
import app.log.AppHelper
import org.greenrobot.eventbus.EventBus
import qa.CallbackRouter

/**
 * The context is asserted non-null, so constructing with null throws a NullPointerException.
 */
class CheckDialog(context: Context?) :
    Dialog(context!!, StyleIds.CustomDialog) {
    /**
     * Must be set before a positive click; while it is null, onPositiveClick does nothing and does
     * not even close the dialog.
     */
    @JvmField var contextHolder: FirmwareUpdateRef? = null
    var positiveButton: ThemeTextView? = null
    var negativeButton: ThemeTextView? = null
    var backgroundLayout: LinearLayout? = null
    var colorModel: DataColorModel? = null
    var firstTitle: ThemeTextView? = null
    var secondTitle: ThemeTextView? = null
    var thirdTitle: ThemeTextView? = null
    var titleText: ThemeTextView? = null
    var columnLine: View? = null
    /**
     * Both labels are read from the application context when the dialog is constructed, so
     * OSportApplication.appContext must already be set; refreshViews puts them on the buttons when
     * they are non-empty.
     */
    val okText = OSportApplication.appContext.resources.getString(StringRes.ok)
    val cancelText = OSportApplication.appContext.resources.getString(StringRes.button_cancel)
    /**
     * Set in onCreate when either battery check fails and never cleared, so it stays true for the
     * life of this dialog instance.
     */
    var batteryLow = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.check_dialog_layout)
        // Touches outside the dialog don't close it, so one of the buttons must be used.
        setCanceledOnTouchOutside(false)
        // The theme index defaults to 2 when no THEME preference is stored.
        val theme = PreferenceStore.getInt("THEME", 2)
        // The result is cast to a nullable DataColorModel, so every later colour read goes through
        // ?. and falls back to white when the model is absent.
        colorModel = (com.bumptech.glide.d.s as b2_2).o(ThemeColorProvider(theme)) as DataColorModel?
        negativeButton = findViewById<View>(ViewIds.negtive) as ThemeTextView
        positiveButton = findViewById<View>(ViewIds.positive) as ThemeTextView
        firstTitle = findViewById<View>(ViewIds.title1) as ThemeTextView
        secondTitle = findViewById<View>(ViewIds.title2) as ThemeTextView
        thirdTitle = findViewById<View>(ViewIds.title3) as ThemeTextView
        titleText = findViewById<View>(ViewIds.title) as ThemeTextView
        columnLine = findViewById(ViewIds.column_line)
        // Runs only after every view field is assigned, because refreshViews dereferences
        // positiveButton, negativeButton and columnLine with !!.
        refreshViews()
        // Index 0 marks the positive button and 1 the negative one for the shared listener type.
        positiveButton!!.setOnClickListener(FirmwareDialogClickListener(this, 0))
        negativeButton!!.setOnClickListener(FirmwareDialogClickListener(this, 1))

        val view: View? = window?.decorView
        // The background is recoloured only when a global text colour exists, but the colour
        // applied comes from homeCellBackColor; an empty or missing value gives white, and a
        // malformed string makes Color.parseColor throw IllegalArgumentException.
        if (colorModel?.globalTextColor != null) {
            backgroundLayout = view?.findViewById(ViewIds.ll_dialog_bgk)
            // The cast requires the layout background to be a GradientDrawable; any other drawable
            // type throws ClassCastException.
            val shape = backgroundLayout?.background as GradientDrawable
            shape.setColor(
                (colorModel?.homeCellBackColor ?: "")?.let { it ->
                    if (it == "" || TextUtils.isEmpty(it)) {
                        ContextCompat.getColor(context, R.color.white)
                    } else {
                        Color.parseColor(it)
                    }
                }!!
            )
        }
        val iv_phone_battery = view?.findViewById<ImageView>(ViewIds.iv_phone_battery)
        val positive_text = view?.findViewById<ThemeTextView>(ViewIds.positive)
        // Phone battery must be above 30% for the update
        val phoneEnough = try {
            var isEnough = false
            val iFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // Registering with a null receiver returns the last sticky battery broadcast, or null,
            // in which case isEnough stays false.
            val batteryStatus = context!!.registerReceiver(null, iFilter)
            batteryStatus?.let {
                val level: Int = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale: Int = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // If either extra is missing (-1), the check fails by default.
                if (level != -1 && scale != -1) {
                    // Level 45 of scale 100 gives 45.0, which passes; exactly 30.0 fails because
                    // the test is strictly greater.
                    val battery = level / scale.toFloat() * 100
                    isEnough = (battery > 30)
                }
            }
            isEnough
        } catch (e: Exception) {
            AppHelper.logError(e)
            false
        }
        if (phoneEnough) {
            iv_phone_battery?.setImageResource(DrawableIds.icon_ok)
        } else {
            // A failure swaps the icon for the tip image and relabels the positive button to
            // retry.
            batteryLow = true
            iv_phone_battery?.setImageResource(DrawableIds.main_tip)
            positive_text?.setText(StringRes.retry)
        }
        val iv_device_battery = view?.findViewById<ImageView>(ViewIds.iv_device_battery)
        // Device battery must be above 50% for the update
        val deviceEnough = UserDataRepository.getInstance().currentDevice.battery > 50
        // Strict comparison, so a device reporting exactly 50 fails here.
        if (deviceEnough) {
            iv_device_battery?.setImageResource(DrawableIds.icon_ok)
        } else {
            batteryLow = true
            iv_device_battery?.setImageResource(DrawableIds.main_tip)
            positive_text?.setText(StringRes.retry)
        }
    }

    /**
     * Applies the theme text colour to the title, titles and button labels, then the OK and Cancel
     * labels, and forces the negative button and column separator visible.
     */
    private fun refreshViews() {
        // A null colorModel also passes this test because null differs from the empty string;
        // globalTextColor then falls back to the empty string and white is used.
        if (colorModel?.navImageColor != "") {
            titleText?.setTextColor(
                (colorModel?.globalTextColor ?: "")?.let { it ->
                    if (it == "" || TextUtils.isEmpty(it)) {
                        ContextCompat.getColor(context, R.color.white)
                    } else {
                        Color.parseColor(it)
                    }
                }?.toInt()!!
            )
            negativeButton?.setTextColor(
                (colorModel?.globalTextColor ?: "")?.let { it ->
                    if (it == "" || TextUtils.isEmpty(it)) {
                        ContextCompat.getColor(context, R.color.white)
                    } else {
                        Color.parseColor(it)
                    }
                }?.toInt()!!
            )
            positiveButton?.setTextColor(
                (colorModel?.globalTextColor ?: "")?.let { it ->
                    if (it == "" || TextUtils.isEmpty(it)) {
                        ContextCompat.getColor(context, R.color.white)
                    } else {
                        Color.parseColor(it)
                    }
                }?.toInt()!!
            )
            firstTitle?.let { it ->
                it.setTextColor(
                    (colorModel?.globalTextColor ?: "")?.let { it ->
                        if (it == "" || TextUtils.isEmpty(it)) {
                            ContextCompat.getColor(context, R.color.white)
                        } else {
                            Color.parseColor(it)
                        }
                    }?.toInt()!!
                )
            }
            secondTitle?.let { it ->
                it.setTextColor(
                    (colorModel?.globalTextColor ?: "")?.let { it ->
                        if (it == "" || TextUtils.isEmpty(it)) {
                            ContextCompat.getColor(context, R.color.white)
                        } else {
                            Color.parseColor(it)
                        }
                    }?.toInt()!!
                )
            }
            thirdTitle?.let { it ->
                it.setTextColor(
                    (colorModel?.globalTextColor ?: "")?.let { it ->
                        if (it == "" || TextUtils.isEmpty(it)) {
                            ContextCompat.getColor(context, R.color.white)
                        } else {
                            Color.parseColor(it)
                        }
                    }?.toInt()!!
                )
            }
        }
        if (!TextUtils.isEmpty(okText)) {
            positiveButton!!.text = okText
        }

        if (!TextUtils.isEmpty(cancelText)) {
            negativeButton!!.text = cancelText
        }
        negativeButton!!.visibility = View.VISIBLE
        columnLine!!.visibility = View.VISIBLE
    }

    /**
     * super.show() creates the views on first show, so calling refreshViews afterwards reapplies
     * colours and labels on every show.
     */
    override fun show() {
        super.show()
        refreshViews()
    }

    override fun dismiss() {
        super.dismiss()
    }

    companion object {
        /**
         * Handles the positive button; once past the battery test, every branch ends by dismissing
         * the activity's checkDialog.
         */
        @JvmStatic fun onPositiveClick(dialog: CheckDialog) {
            dialog.apply {
                dialog.contextHolder?.apply {
                    // A low phone or device battery recorded in onCreate ends the handler here and
                    // skips the network and version check.
                    if (dialog.batteryLow) {
                        dismiss()
                        return
                    }
                    val networkInfo = activity.getSystemService(
                        Context.CONNECTIVITY_SERVICE
                    ) as ConnectivityManager
                    // The capabilities are null when there is no active network, which falls
                    // through to the network-error branch.
                    val networkCapabilities = networkInfo.getNetworkCapabilities(networkInfo.activeNetwork)
                    if (networkCapabilities != null &&
                        (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) ||networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_ETHERNET
                        ))
                    ) {
                        val deviceInfo = UserDataRepository.getInstance().currentDevice
                        // The device battery is read again at click time; below 50 it shows a
                        // low-power alert, re-enables the check button and cancels the pending
                        // timeout.
                        if (deviceInfo.battery <50) {
                            activity.showAlert(
                                activity.getString(StringRes.ota_low_power),
                                false,
                                DrawableIds.settings_firmware,
                                true,
                            )
                            (activity.mBind as ActivityFirmwareUpdateBinding).checkButton.setEnabled(true)
                            activity.cancelTimeout()
                        } else if ((activity.mBind as ActivityFirmwareUpdateBinding).checkButton.isEnabled) {
                            (activity.mBind as ActivityFirmwareUpdateBinding).checkButton.setEnabled(false)
                            // An enabled check button means no check is running, and disabling it
                            // first stops a second tap from starting another one.
                            activity.showAlert(
                                activity.getString(StringRes.firmware_checking),
                                false,
                                DrawableIds.settings_firmware,
                                true
                            )
                            // Schedules a CallbackRouter built with the activity and code 26 to
                            // run after 20,000 ms.
                            activity.timeoutTimer.postDelayed(
                                20_000L, CallbackRouter(
                                    activity, 26
                                )
                            )
                            StringUtils.logEvent(
                                "FIRMWARE_CHECK_VERSION",
                                EventBus.getDefault()
                            )
                        } else {
                            // A disabled button means a check is already under way, so the user
                            // only gets a toast.
                            activity.showToast(StringRes.firm_send_tip)
                        }
                    } else {
                        // Without a Wi-Fi, cellular or Ethernet transport, a network-error event
                        // is logged instead and no check starts.
                        StringUtils.logEvent(
                            "FIRMWARE_NETWORK_ERROR",
                            EventBus.getDefault()
                        )
                        AppHelper.logError("网络未连接 检查版本")
                    }
                    // Dismisses the dialog stored on the activity, not the dialog argument, so the
                    // two must be the same instance for this click to close it.
                    activity.checkDialog.dismiss()
                }
            }
        }
    }
}
