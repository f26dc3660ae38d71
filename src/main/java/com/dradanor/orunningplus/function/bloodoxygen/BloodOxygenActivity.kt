/*
 * Shows one day of blood oxygen readings. initInfo takes the day from the extra, initView sets the
 * date switcher, the bar chart axes and the theme colours, and initData creates a
 * BloodOxygenPresenter, attaches this screen and asks it to load the day. The presenter answers
 * through showBloodOxygen, which fills the highest, lowest and average texts and draws one bar per
 * reading. onDestroy detaches the presenter.
 */
package com.dradanor.orunningplus.function.bloodoxygen

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityBloodOxygenBinding
import com.dradanor.orunningplus.utils.ColorUtils
import app.bloodoxygen.ui.BloodOxygenDateListener
import app.melritec.ops.AppUtils
import ee.BloodOxygenPresenter
import java.util.ArrayList
import java.util.Date

/**
 * One day of blood oxygen: highest, lowest and average reading and a bar per reading over the
 * day (x is the minute of the day over 10). The day comes as epoch milliseconds in "TodayDate";
 * BloodOxygenDateListener moves it.
 */
class BloodOxygenActivity : BaseActivity<ActivityBloodOxygenBinding>() {

    @JvmField
    var selectedDate: Date = Date()

    @JvmField
    var presenter: BloodOxygenPresenter? = null

    override fun getLayoutId(): Int = LayoutIds.activity_blood_oxygen

    override fun initInfo() {
        // Without the extra the current time is the default, so the screen opens on today.
        selectedDate = Date(intent.getLongExtra("TodayDate", Date().time))
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.settings_bloodoxygen), true)
        mBind.dateSwitchView.setDayTime(selectedDate)
        mBind.dateSwitchView.setListener(BloodOxygenDateListener(this))
        val chart = mBind.bcBloodOxygen
        chart.setDrawBarShadow(false)
        chart.setScaleXEnabled(false)
        chart.setPinchZoom(false)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.axisRight.isEnabled = false
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.axisMinimum = 0f
        // A day has 1440 minutes, which over 10 gives 144, so the x axis covers the whole day.
        chart.xAxis.axisMaximum = 144f
        // The y axis is fixed to 70 to 100 percent, whatever the readings are.
        chart.axisLeft.axisMinimum = 70f
        chart.axisLeft.axisMaximum = 100f
        chart.axisLeft.enableGridDashedLine(5f, 5f, 0f)
        // An empty theme text colour returns here, so the gray titles and the header background
        // also keep their layout defaults.
        if (getglobalTextColor1() == "") return
        val color = ColorUtils.parseColor(getglobalTextColor1())
        chart.xAxis.textColor = color
        chart.axisLeft.textColor = color
        mBind.tvMaxBo.setTextColor(color)
        mBind.tvMinBo.setTextColor(color)
        mBind.tvAvgBo.setTextColor(color)
        mBind.tvMaxTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvMinTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvAvgTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        // Two theme colours give a left-to-right gradient, otherwise the first one is used.
        if (backGroundColorLists?.size == 2) {
            mBind.llBoHeader.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(backGroundColorLists?.get(1)))
            )
        } else if (!backGroundColorLists.isNullOrEmpty()) {
            mBind.llBoHeader.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
        }
    }

    override fun initData() {
        presenter = BloodOxygenPresenter()
        presenter?.attachView(this)
        presenter?.loadData(selectedDate)
    }

    override fun onClick(v: View) {}

    /**
     * Shows the day's readings; a day without readings shows "--".
     */
    fun showBloodOxygen(list: List<BOModel>) {
        // Readings of 0 or less are dropped, so a day with only zeros shows "--" like a day with
        // none.
        val values = list.map { it.bloodOxygen }.filter { it > 0 }
        if (values.isEmpty()) {
            mBind.tvMaxBo.text = "--"
            mBind.tvMinBo.text = "--"
            mBind.tvAvgBo.text = "--"
        } else {
            mBind.tvMaxBo.text = "${values.max()}%"
            mBind.tvMinBo.text = "${values.min()}%"
            // average is a Double and toInt truncates it: readings 96 and 97 average 96.5 and show
            // 96%.
            mBind.tvAvgBo.text = "${values.average().toInt()}%"
        }
        val entries = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        list.filter { it.bloodOxygen > 0 }.forEach {
            // it.time is in seconds, and multiplying by 1000 gives milliseconds for Date. A
            // reading at 13:30 is minute 810 and is drawn at x 81.
            entries.add(BarEntry(AppUtils.getTotalMinutesOfDay(Date(it.time * 1000)) / 10f, it.bloodOxygen.toFloat()))
            // Readings of 90% and more are green, lower ones yellow, as on the month page.
            colors.add(ContextCompat.getColor(this, if (it.bloodOxygen >= 90) ColorIds.distance_deep_green else ColorIds.colorLyellow))
        }
        val dataSet = BarDataSet(entries, "")
        // colors is filled in the same loop as entries, so each bar gets the colour of its own
        // reading.
        dataSet.setColors(colors)
        dataSet.setHighlightEnabled(false)
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(dataSet)
        val data = BarData(dataSets)
        // Bars are 0.8 x-units wide, on an axis where one unit is ten minutes.
        data.barWidth = 0.8f
        mBind.bcBloodOxygen.data = data
        mBind.bcBloodOxygen.invalidate()
    }

    override fun onDestroy() {
        // Detaching pairs with the attachView in initData.
        presenter?.detachView()
        super.onDestroy()
    }
}
