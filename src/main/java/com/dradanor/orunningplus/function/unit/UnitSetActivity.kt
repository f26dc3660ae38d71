/*
 * Unit settings screen for distance and temperature. Each apply method reads a stored preference,
 * CURR_UNIT or CURR_UNIT_TEMP, where 0 means metric or Celsius. It then toggles paired selected
 * and unselected icons, writes a matching unit log record through a Realm write, posts an EventBus
 * event and notifies the current manager. The apply methods only read the preferences and never
 * write them. initView runs both of them, wires the four item clicks and then applies the theme
 * colors.
 */
package com.dradanor.orunningplus.function.unit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.google.firebase.sessions.v0_2
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityUnitSetBinding
import com.dradanor.orunningplus.manager.RealmTransactions
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import app.dispatch.StringUtils
import io.realm.kotlin.internal.b2_2
import app.log.AppHelper
import com.dradanor.orunningplus.R.string as StringRes

/**
 * 单位设置
 */
class UnitSetActivity : BaseActivity<ActivityUnitSetBinding>() {
    override fun getLayoutId() = LayoutIds.activity_unit_set

    override fun initView() {
        initToolbar(mBind!!.includeToolbar, getString(StringRes.profile_unit), true)
        // Opening the screen runs the full apply path for both units, which writes log records and
        // posts events as well as refreshing the icons.
        applyDistanceUnit()
        applyTemperatureUnit()

        // Listener indexes follow the items: 0 metric, 1 imperial, 2 Celsius, 3 Fahrenheit.
        mBind?.metricItem!!.setOnClickListener(UnitSetClickListener(this, 0))
        mBind?.imperialItem!!.setOnClickListener(UnitSetClickListener(this, 1))
        mBind?.celsiusItem!!.setOnClickListener(UnitSetClickListener(this, 2))
        mBind?.fahrenheitItem!!.setOnClickListener(UnitSetClickListener(this, 3))
        //设置主题
        getThemeColor()?.globalTextColor?.apply {
            // Toolbar colors are left untouched when dark mode is on and the theme is named white.
            if (!(AppHelper.getAppConfig().isDarkMode() && getThemeColor()?.themeName == "white")) {
                // An empty or null navTextColor falls back to the white resource. Any other value
                // goes to Color.parseColor, which throws IllegalArgumentException on an
                // unparseable string.
                mBind!!.includeToolbar.toolbarTitle.setTextColor(
                    if (getThemeColor()?.navTextColor == "" || TextUtils.isEmpty(getThemeColor()?.navTextColor)) ContextCompat.getColor(this@UnitSetActivity, R.color.white) else Color.parseColor(
                        getThemeColor()?.navTextColor
                    )
                )
                mBind!!.includeToolbar.toolbarLayout.setBackgroundColor(
                    if (getThemeColor()?.navBackColor == "" || TextUtils.isEmpty(getThemeColor()?.navBackColor)) ContextCompat.getColor(this@UnitSetActivity, R.color.white) else Color.parseColor(
                        getThemeColor()?.navBackColor
                    )
                )
            }

            // All six titles and labels use the same globalTextColor.
            mBind?.distanceTitle!!.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind?.metricLabel!!.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind?.imperialLabel!!.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind?.temperatureTitle!!.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind?.celsiusLabel!!.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))
            mBind?.fahrenheitLabel!!.setTextColor(ColorUtils.parseColor(getThemeColor()?.globalTextColor))

            val backGroundGradialTop = getBackGroundColorLists()
            // Exactly two entries give a left-to-right gradient; any other count paints the first
            // entry as a solid color.
            if (null != backGroundGradialTop && backGroundGradialTop.size == 2) {
                val colors = IntArray(
                    2
                )
                colors[0] = ColorUtils.parseColor(backGroundGradialTop[0])
                colors[1] = ColorUtils.parseColor(backGroundGradialTop[1])
                val gradientDrawable = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    colors
                )
                mBind?.layoutBackground!!.background = gradientDrawable
            } else {
                mBind?.layoutBackground!!.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }
        // A null navImageColor passes the != "" check and is then tinted with the white fallback,
        // because TextUtils.isEmpty(null) is true.
        if (getThemeColor()?.navImageColor != "" && getThemeColor()?.themeName != "white") {
            mBind?.includeToolbar!!.backIcon?.setColorFilter(
                if (getThemeColor()?.navImageColor == "" || TextUtils.isEmpty(getThemeColor()?.navImageColor)
                ) ContextCompat.getColor(this, R.color.white) else Color.parseColor(getThemeColor()?.navImageColor)
            )
        }
    }

    /**
     * Data loading and view clicks are unused here, since item clicks go through the
     * UnitSetClickListener instances.
     */
    override fun initInfo() {}

    override fun initData() {}

    override fun onClick(v: View) {
    }

    fun applyDistanceUnit() {
        // A missing key reads as DEFAULT_UNIT_VALUE, 0, which means metric. Any other stored
        // value, for example 1, takes the imperial branch.
        val isMetricUnit = PreferenceStore.getInt("CURR_UNIT", DEFAULT_UNIT_VALUE) == 0
        if (isMetricUnit) {
            mBind!!.metricSelected.visibility = View.VISIBLE
            mBind!!.metricUnselected.visibility = View.GONE
            mBind!!.imperialSelected.visibility = View.GONE
            mBind!!.imperialUnselected.visibility = View.VISIBLE

            // User info can be null, because the writers only read userInfo?.name. The metric
            // branch records ft to km and the imperial branch records km to ft.
            val userInfo = (com.bumptech.glide.d.s as b2_2).o(RealmTransactions.INSTANCE) as UserInfoModel?
            (com.bumptech.glide.d.s as b2_2).o(ImperialDistanceUnitWriter(userInfo))
        } else {
            mBind!!.metricSelected.visibility = View.GONE
            mBind!!.metricUnselected.visibility = View.VISIBLE
            mBind!!.imperialSelected.visibility = View.VISIBLE
            mBind!!.imperialUnselected.visibility = View.GONE

            val userInfo = (com.bumptech.glide.d.s as b2_2).o(RealmTransactions.INSTANCE) as UserInfoModel?
            (com.bumptech.glide.d.s as b2_2).o(MetricDistanceUnitWriter(userInfo))
        }

        // The manager receives a flag recomputed from the preference rather than isMetricUnit. The
        // two values match unless the preference changes in between.
        StringUtils.postEvent("event_change_unit", org.greenrobot.eventbus.EventBus.getDefault())
        v0_2.h().currentManager?.onMetricUnitChange(PreferenceStore.getInt("CURR_UNIT", DEFAULT_UNIT_VALUE) == 0)
    }

    fun applyTemperatureUnit() {
        // The temperature key defaults to a literal 0, which means Celsius, rather than
        // DEFAULT_UNIT_VALUE.
        val isMetricUnit = PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 0
        if (isMetricUnit) {
            mBind!!.celsiusSelected.visibility = View.VISIBLE
            mBind!!.celsiusUnselected.visibility = View.GONE
            mBind!!.fahrenheitSelected.visibility = View.GONE
            mBind!!.fahrenheitUnselected.visibility = View.VISIBLE

            // The Celsius branch logs a fahrenheit to degreesCelsius record, and the other branch
            // logs the reverse.
            val userInfo = (com.bumptech.glide.d.s as b2_2).o(RealmTransactions.INSTANCE) as UserInfoModel?
            (com.bumptech.glide.d.s as b2_2).o(CelsiusTemperatureUnitWriter(userInfo))
        } else {
            mBind!!.celsiusSelected.visibility = View.GONE
            mBind!!.celsiusUnselected.visibility = View.VISIBLE
            mBind!!.fahrenheitSelected.visibility = View.VISIBLE
            mBind!!.fahrenheitUnselected.visibility = View.GONE

            val userInfo = (com.bumptech.glide.d.s as b2_2).o(RealmTransactions.INSTANCE) as UserInfoModel?
            (com.bumptech.glide.d.s as b2_2).o(FahrenheitTemperatureUnitWriter(userInfo))
        }

        // Temperature changes use their own event name, separate from event_change_unit.
        StringUtils.postEvent("event_change_unit_temperature", org.greenrobot.eventbus.EventBus.getDefault())
        v0_2.h().currentManager?.onTempChange(PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 0)
    }

    companion object {
        /**
         * Default for CURR_UNIT when nothing is stored, treated as metric.
         */
        const val DEFAULT_UNIT_VALUE = 0
    }
}
