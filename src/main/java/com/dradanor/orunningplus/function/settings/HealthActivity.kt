/*
 * Shows the health-reminder menu. Four rows each open ReminderSetActivity, passing a fixed
 * reminder type from 0 to 3 through HealthClickListener and openReminderSet. initView also hides
 * the quit row for the device named "DEVICE_POINTER" and applies theme colours to the toolbar, the
 * two section texts and the page background. initData, initInfo and onClick are empty.
 */
package com.dradanor.orunningplus.function.settings

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityHealthBinding
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes

class HealthActivity : BaseActivity<ActivityHealthBinding>() {

    companion object {
        @JvmField
        val defaultRemindType = 0
    }

    /**
     * Holds the activity and a fixed type; every click forwards that type to openReminderSet, so
     * one class serves all four rows.
     */
    private class HealthClickListener(
        private val activity: HealthActivity,
        private val action: Int,
    ) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            activity.openReminderSet(action)
        }
    }

    fun openReminderSet(type: Int) {
        val intent = Intent(this, ReminderSetActivity::class.java)
        // The chosen type travels as an int extra under the key "RemindType".
        intent.putExtra("RemindType", type)
        startActivity(intent)
    }

    override fun getLayoutId(): Int = LayoutIds.activity_health

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        val toolbar = mBind.includeToolbar
        initToolbar(toolbar,getString(StringRes.healthy_remainder), true)
        // Types by row: 0 fitlerReamindItem, 1 quitReamindItem, 2 movinReamindItem, 3
        // sitReamindItem.
        mBind.fitlerReamindItem.setOnClickListener(HealthClickListener(this, 0))
        mBind.quitReamindItem.setOnClickListener(HealthClickListener(this, 1))
        mBind.movinReamindItem.setOnClickListener(HealthClickListener(this, 2))
        mBind.sitReamindItem.setOnClickListener(HealthClickListener(this, 3))

        val model = UserDataRepository.sharedInstance
        // Only "DEVICE_POINTER" changes the layout. The other listed names, and any name not
        // listed, keep all four rows visible.
        when(CommonUtils.getCurrentDeviceName()){
            "DEVICE_OPLAYER" ->{
            }
            "DEVICE_ZH" ->{
            }
            "DEVICE_POINTER" ->{
                mBind.quitReamindItem.setVisibility(View.GONE)
            }

            "DEVICE_MELRITEC" ->{
            }
        }

        // The colour block runs only when the theme has a global text colour. The toolbar colours
        // inside it are skipped only for the "white" theme with the account manager enabled.
        if (getThemeColor()?.getGlobalTextColor() != null) {
            val enabled = AppHelper.getAccountManager().isEnabled()
            if (getThemeColor()?.getThemeName() != "white" || !enabled) {
                // Empty theme colours fall back to white
                val navTextColor = getThemeColor()?.getNavTextColor()
                mBind.includeToolbar.tvTitle.setTextColor(if (navTextColor != "" && !TextUtils.isEmpty(navTextColor)) Color.parseColor(navTextColor) else Color.WHITE)
                val navBackColor = getThemeColor()?.getNavBackColor()
                mBind.includeToolbar.toolbarBg.setBackgroundColor(if (navBackColor != "" && !TextUtils.isEmpty(navBackColor)) Color.parseColor(navBackColor) else Color.WHITE)
            }
            // Both section texts take the global text colour through ColorUtils.parseColor, not
            // through the empty-to-white check used for the toolbar.
            mBind.reminderText.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.healthText.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            // Two background colours give a left-to-right gradient; any other count paints the
            // first entry as a flat colour.
            if (getBackGroundColorLists()?.size == 2) {
                val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                        ColorUtils.parseColor(getBackGroundColorLists()?.get(1))))
                mBind.llBgk.background = gradientDrawable
            }else{
                mBind.llBgk.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }

        // This runs outside the global-text-colour check, so the back arrow is tinted whenever the
        // nav image colour is non-empty and the theme is not "white".
        if (getThemeColor()?.getNavImageColor() != "" && getThemeColor()?.getThemeName() != "white") {
            val navImageColor = getThemeColor()?.getNavImageColor()
            mBind.includeToolbar.ivBack.setColorFilter(if (navImageColor != "" && !TextUtils.isEmpty(navImageColor)) Color.parseColor(navImageColor) else Color.WHITE)
        }
    }

    override fun onClick(v: View) {
    }
}
