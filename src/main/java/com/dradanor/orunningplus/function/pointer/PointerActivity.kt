/*
 * Sets up the hand calibration screen. initInfo reads the launch type and the stored direction.
 * initView then wires six buttons to PointerClickListener instances, told apart by an index from 0
 * to 5, and marks the chosen direction. The activity holds direction and pointerType as plain JVM
 * fields and shows the how-to popup; its own initData and onClick do nothing. Watches of type
 * DEVICE_OPLAYER are put into adjust mode while the screen is built.
 */
package com.dradanor.orunningplus.function.pointer

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import app.log.AppHelper
import app.pointer.PointerClickListener
import app.pointer.PointerDescribeClickSpan
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityPointerBinding
import com.dradanor.orunningplus.utils.PreferenceStore

/**
 * Calibration of the watch hands: pick a direction, step the hands to 12:00, then confirm.
 * PointerClickListener sends each step to the watch; pointer_type 1 (from PointerFirstActivity)
 * goes on to the main screen when done.
 */
class PointerActivity : BaseActivity<ActivityPointerBinding>() {

    /** Step direction: 1 clockwise, 2 counter-clockwise. */
    @JvmField
    var direction: Int = 1

    /** 1 when opened from the first-connection check. */
    @JvmField
    var pointerType: Int = 0

    override fun getLayoutId() = LayoutIds.activity_pointer

    override fun initInfo() {
        // A missing extra gives 0.
        pointerType = intent.getIntExtra("pointer_type", 0)
        // The last chosen direction is kept; clockwise when nothing was stored.
        direction = if (PreferenceStore.getBoolean("whether_is_clockwise_not", true)) 1 else 2
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.pointer_title), true)
        mBind.includeToolbar.ivBack.setOnClickListener(PointerClickListener(this, 0))
        mBind.btnMoveFast.setOnClickListener(PointerClickListener(this, 1))
        mBind.btnMove.setOnClickListener(PointerClickListener(this, 2))
        mBind.counterClockwiseView.setOnClickListener(PointerClickListener(this, 3))
        mBind.clockwiseView.setOnClickListener(PointerClickListener(this, 4))
        mBind.btnComplete.setOnClickListener(PointerClickListener(this, 5))
        // initView reads direction, so the selection matches the stored choice only when initInfo
        // has run first. With direction at 1 or 2, exactly one of the two views is selected.
        mBind.clockwiseView.isSelected = direction == 1
        mBind.counterClockwiseView.isSelected = direction == 2

        // The trailing link opens the how-to popup.
        val describe = getString(StringRes.pointer_describe)
        val link = getString(StringRes.pointer_describe_link)
        val text = SpannableStringBuilder(describe).append(" ").append(link)
        // The span covers only the link. With a 20-character describe and a 6-character link, text
        // is 27 long and the span runs from 21 to 27, which leaves the joining space plain.
        text.setSpan(PointerDescribeClickSpan(this), text.length - link.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBind.tvPointerDescribe.text = text
        // Without LinkMovementMethod the TextView would not route taps to the clickable span.
        mBind.tvPointerDescribe.movementMethod = LinkMovementMethod.getInstance()

        // The watch takes step commands only in adjust mode; PointerClickListener leaves it.
        if (AppHelper.getUserDataRepository().getCurrentDevice().deviceType == "DEVICE_OPLAYER") {
            AppHelper.getBluetoothSyncManager().setAdjustMode(true)
        }
    }

    override fun initData() {
    }

    override fun onClick(v: View) {
    }

    /**
     * How-to text under the describe line.
     */
    fun showPopupWindow(anchor: View) {
        val content = TextView(this)
        content.setText(StringRes.pointer_describe_detail)
        // setPadding takes pixels, so the on-screen padding varies with screen density.
        content.setPadding(32, 32, 32, 32)
        content.setBackgroundColor(getColor(android.R.color.white))
        // The last argument makes the popup focusable, so it takes back presses and, with
        // isOutsideTouchable, closes on a touch outside it. Its width fills the parent and its
        // height wraps the text.
        val popup = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup.isOutsideTouchable = true
        popup.showAsDropDown(anchor)
    }
}
