/*
 * Shows one day of body temperature: the highest and lowest reading with their times, the average,
 * and the readings as a list. initInfo reads the day from the "TodayDate" extra, initView wires
 * the date switcher and the list, and initData creates the presenter and loads the day.
 * TempPresenter fills the views through this activity, including entries, the adapter and
 * showTempStatistics. TempDateListener changes the day through setSelectedDate. The presenter is
 * detached in onDestroy.
 */
package com.dradanor.orunningplus.function.details.tempDeatails

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.Entry
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityTempDetailsBinding
import com.dradanor.orunningplus.utils.ColorUtils
import java.util.ArrayList
import java.util.Date
import tempdetail.TempDateListener
import tempdetail.TempPresenter
import tempdetail.TempView

/**
 * One day of body temperature: highest, lowest and average reading, the readings over the day
 * as a line and as a list. TempPresenter reads the day and fills the views; TempDateListener
 * moves the day. The day comes as epoch milliseconds in the "TodayDate" extra.
 */
class TempDetailsActivity : BaseActivity<ActivityTempDetailsBinding>(), TempView {

    @JvmField
    var selectedDate: Date = Date()

    /** The day as TempDateListener sets it. */
    fun setSelectedDate(date: Date) {
        selectedDate = date
    }

    /**
     * Assigned only in initData, and onDestroy expects it to be set.
     */
    lateinit var mPresenter: TempPresenter

    @JvmField
    var adapter: TempAdapter? = null

    /**
     * The chart points of the day, refilled by the presenter.
     */
    @JvmField
    val entries = ArrayList<Entry>()

    /**
     * The adapter is built on this same list object.
     */
    private val tempList = ArrayList<TempModel>()

    override fun getLayoutId(): Int = LayoutIds.activity_temp_details

    override fun initInfo() {
        // The extra is epoch milliseconds; when it is absent, the current time is used.
        selectedDate = Date(intent.getLongExtra("TodayDate", Date().time))
    }

    override fun initView() {
        initToolbar(mBind.includeToolbar, getString(StringRes.str_main_temp), true)
        mBind.dateSwitchView.setDayTime(selectedDate)
        // The listener receives the activity itself, so it can set the day and ask for a reload.
        mBind.dateSwitchView.setListener(TempDateListener(this))
        mBind.rvTemp.layoutManager = LinearLayoutManager(this)
        // The adapter is kept in the field so the presenter's results can reach the list.
        adapter = TempAdapter(LayoutIds.item_temp, tempList).apply { openLoadAnimation(4) }
        mBind.rvTemp.adapter = adapter
        // An empty theme text colour skips all colouring and the header background.
        if (getglobalTextColor1() == "") return
        mBind.tvMaxTemp.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvMinTemp.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvAvgTemp.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        mBind.tvMaxTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvMinTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvAvgTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvMaxTime.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        mBind.tvMinTime.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
        // Two theme colours give a left-to-right gradient, otherwise the first one is used.
        if (backGroundColorLists?.size == 2) {
            mBind.llTempHeader.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(backGroundColorLists?.get(1)))
            )
        } else if (!backGroundColorLists.isNullOrEmpty()) {
            mBind.llTempHeader.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
        }
    }

    override fun initData() {
        mPresenter = TempPresenter()
        // The view is attached before the first refresh, so the presenter can push results to it.
        mPresenter.view = this
        mPresenter.refreshForDate(selectedDate)
    }

    override fun onClick(v: View) {}

    /**
     * The day's highest and lowest reading with their times, and the average.
     */
    fun showTempStatistics(maxTemp: String, maxTime: String, minTemp: String, minTime: String, avgTemp: String) {
        // All values arrive as finished strings; no formatting is done here.
        mBind.tvMaxTemp.text = maxTemp
        mBind.tvMaxTime.text = maxTime
        mBind.tvMinTemp.text = minTemp
        mBind.tvMinTime.text = minTime
        mBind.tvAvgTemp.text = avgTemp
    }

    override fun onDestroy() {
        // The presenter is detached before the activity is torn down.
        mPresenter.detachView()
        super.onDestroy()
    }
}
