/*
 * Shows one day of blood glucose readings as summary texts, a list and a line chart. The day comes
 * from selectedDate, which the time selector listener and the sticky "TodayDate" EventBus event
 * both set. refreshChart then queries that day's records, fills the max, min and mean texts, hands
 * the list to the adapter and rebuilds the chart from the shared chartEntries list. initView
 * colours the views from the skin values, runs a first refresh, then builds the adapter. EventBus
 * registration is tied to onStart and removed in onDetach.
 */
package com.dradanor.orunningplus.function.details.bloodGlucose.day

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvelio.fundo.dfu.StringResourceUtils
import com.github.mikephil.charting.data.Entry
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAdapter
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.TypeUtils
import app.log.AppHelper
import com.github.mikephil.charting.data.LineData as l_2
import com.github.mikephil.charting.data.LineDataSet as m_2
import com.dradanor.orunningplus.R.string as StringRes
import event.EventMessage
import base.BaseView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale

class BloodGlucoseDetailDayFragment : BaseFragment<FragmentBloodGlucoseDeatailDayBinding>(),
    BaseView {

    /**
     * Starts as the current moment and is replaced whenever the selector or a "TodayDate" event
     * supplies another day; every query uses it.
     */
    var selectedDate = Date()
    var adapter: BloodGlucoseAdapter? = null

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_blood_glucose_deatail_day
    }

    override fun initInjector() {

        mBind.run {
            // The listener's value is stored as the new date and the day is reloaded at once; the
            // !! turns a null value into an exception rather than a skipped refresh.
            timeSelector.setListener { isLeft ->
                selectedDate = isLeft!!
                refreshChart()
            }
        }
    }
    /**
     * Both flags are read once when the fragment object is built, so initView sees the theme state
     * of that moment, not of later changes.
     */
    val isDarkTheme = AppHelper.getAccountManager().isDarkTheme
    val isNightMode = PreferenceStore.getBoolean("IS_NIGHT", false)
    private var selectUnit =
        PreferenceStore.getInt("CURR_UNIT_WEIGHT", 0)
    private val repo = UserDataRepository.sharedInstance
    private val deviceManager = AppHelper.getDeviceManager().getCurrentDevice().deviceType

    @SuppressLint("DefaultLocale")
    fun refreshChart() {

        // Each refresh queries the store again, so the summary, list and chart always describe the
        // same records.
        val list = HealthDataDao.queryBloodGlucose(selectedDate)
        // On an empty list both searches return null, which sends the code to the placeholder
        // branch; among equal values the first record found wins.
        val maxModel = list.maxByOrNull { it.bloodGlucose }
        val minModel = list.minByOrNull { it.bloodGlucose }
        val meanAge = list.map { it.bloodGlucose }.average()

        val unit = StringResourceUtils.getString(
            OSportApplication,
            StringRes.blood_glucose_unit,
            "getContext().resources.getString(id)"
        )

        // 如果有数据，就显示最大值和最小值，否则为空值
        if (maxModel != null && minModel != null) {
            // Record times are seconds, multiplied by 1000 for the millisecond Date; the mean is
            // computed only here, because an empty list would average to NaN.
            setSummaryTexts(
                "${formatGlucoseValue(maxModel.bloodGlucose)} $unit",
                DateUtils.FormatUtils.formateData2String(
                    "HH:mm",
                    Date(maxModel.time * 1000)

                ),
                "${formatGlucoseValue(minModel.bloodGlucose)} $unit",
                DateUtils.FormatUtils.formateData2String(
                    "HH:mm",
                    Date(minModel.time * 1000)
                ),
                "${formatGlucoseValue(meanAge.toFloat())}  $unit"
            )
        } else {
            // Placeholders keep the unit and a blank time so the layout does not collapse when the
            // day has no readings.
            val emptyText = "00.0 $unit"
            val emptyTimeText = "-- : --"
            setSummaryTexts(
                emptyText,
                emptyTimeText,
                emptyText,
                emptyTimeText,
                emptyText
            )
        }

        CommonUtils.logList("showbloodGlucosedate ",list)
        adapter?.setNewData(list)
        // The same list instance backs the data set built below, so clearing it keeps the previous
        // day's points from piling up.
        chartEntries.clear()
        if (list.isNotEmpty()) {
            for (model in list) {
                // X is the minute of the day divided by 10, in ten-minute steps: a reading at
                // 14:30 is minute 870, plotted at x = 87.0.
                val totalMinutes = DateUtils.FormatUtils.getTotalMinutesOfDay(Date(model.time * 1000))
                chartEntries.add(
                    Entry(
                        totalMinutes / 10f,
                        model.bloodGlucose,
                    )
                )
            }
        }
        val bloodGlucoseAxisLeft = mBind.lcBloodGlucose.axisLeft
        bloodGlucoseAxisLeft.k(10, false)
        bloodGlucoseAxisLeft.s = false
        bloodGlucoseAxisLeft.c(5f, 5f)
        // Axis colours follow the theme's globalTextColor only when the theme defines one;
        // otherwise the chart's own colours stay.
        if (getThemeColor()?.globalTextColor != null) {
            bloodGlucoseAxisLeft.e =
                ColorUtils.parseColor(getThemeColor()?.globalTextColor)
            bloodGlucoseAxisLeft.g =
                ColorUtils.parseColor(getThemeColor()?.globalTextColor)
            bloodGlucoseAxisLeft.i =
                ColorUtils.parseColor(getThemeColor()?.globalTextColor)
        }
        bloodGlucoseAxisLeft.h(0f)
        bloodGlucoseAxisLeft.g(15f)
        val themeColor = "#eb2629"

        // The data set wraps chartEntries as filled above; its colour, line width and flags are
        // fixed here instead of coming from the theme.
        val lineBloodGlucoseSet = m_2(chartEntries).apply {
            o(ColorUtils.parseColor(themeColor))
            t(ColorUtils.parseColor(themeColor))
            s(1f)
            A = true
            I = false
            x = ColorUtils.parseColor(themeColor)
            y = 80
            j = true
            B = 3
        }
        val xBloodGlucoseAxis = mBind.lcBloodGlucose.xAxis
        xBloodGlucoseAxis.H = 2
        mBind.lcBloodGlucose.axisRight.a = false
        mBind.lcBloodGlucose.legend.a = false
        xBloodGlucoseAxis.s = true
        xBloodGlucoseAxis.r = false
        xBloodGlucoseAxis.h(-0.5f)

        if (getThemeColor()?.globalTextColor != null) {

            xBloodGlucoseAxis.e =
                ColorUtils.parseColor(getThemeColor()?.globalTextColor)
            xBloodGlucoseAxis.i =
                ColorUtils.parseColor(getThemeColor()?.globalTextColor)

        }

        mBind.lcBloodGlucose.description.a = false
        // A new LineData replaces the old one on every refresh, and invalidate redraws the chart
        // with it.
        val ld = l_2(lineBloodGlucoseSet)
        ld.i()
        mBind.lcBloodGlucose.data = ld
        mBind.lcBloodGlucose.invalidate()
        mBind.lcBloodGlucose.d(500)
        // 24 * 6 = 144 is the number of ten-minute steps in a day, the same unit as the entry x
        // values computed above.
        xBloodGlucoseAxis.g(24f * 6)
        xBloodGlucoseAxis.j(5)
        xBloodGlucoseAxis.l(BloodGlucoseAxisFormatter(1))	// 自定义坐标轴的显示数
    }

    @SuppressLint("SetTextI18n")
    fun formatGlucoseValue(value: Float): Float {
        val format = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US)).apply {
            roundingMode = RoundingMode.FLOOR
        }
        return format.format(value).toFloat()
    }

    /**
     * Writes the five summary strings into their views; the average goes to the title value view.
     */
    fun setSummaryTexts(
        maxValue: String,
        maxTime: String,
        minValue: String,
        minTime: String,
        averageValue: String
    ) {
        mBind.run {
            tvMaxGlucoseValue.text = maxValue
            tvMaxGlucoseTime.text = maxTime
            tvMinGlucoseValue.text = minValue
            tvMinGlucoseTime.text = minTime
            tvTitleGlucoseValue.text = averageValue
        }
    }


    /**
     * Kept as a field so each refresh reuses and clears one list that the chart data set points
     * to.
     */
    val chartEntries = ArrayList<Entry>()

    override fun initView() {

        // 未开启深色模式，使用皮肤包的背景色，没有都显示白色
        if (getglobalTextColor1() != "") {
            AppHelper.getAccountManager()
            // Dark theme or night mode takes the navigation background colour; otherwise the first
            // entry of the background list is used. Either one falls back to white when it is null
            // or empty.
            if (isDarkTheme || isNightMode) {
                //深色模式设置对应的值
                mBind.lay.setBackgroundColor(
                    if (getNavBackColor1() != "" && !TextUtils.isEmpty(
                            getNavBackColor1()
                        )
                    )
                        Color.parseColor(getNavBackColor1())
                    else
                        Color.WHITE
                )
            } else {
                mBind.lay.setBackgroundColor(
                    if (getBackGroundColorLists()?.get(0) != "" && !TextUtils.isEmpty(
                            getBackGroundColorLists()?.get(0)
                        )
                    )
                        Color.parseColor(getBackGroundColorLists()?.get(0))
                    else
                        Color.WHITE
                )
            }

            mBind.tvLowTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvMinGlucoseTime.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvMinGlucoseValue.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvHightTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvMaxGlucoseValue.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvMaxGlucoseTime.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvTitleGlucose.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvTitleGlucoseValue.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvRBloodGlucoseData.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        }


        // At this point adapter is still null, so this refresh skips the list update; the adapter
        // below is built from its own query of the same date.
        refreshChart()
        mBind.recyclerData.layoutManager = LinearLayoutManager(OSportApplication.getContext())
        val list = HealthDataDao.queryBloodGlucose(selectedDate)


        adapter = BloodGlucoseAdapter(LayoutIds.item_blood_glucose, list)
        adapter!!.openLoadAnimation(4)
        mBind.recyclerData.adapter = adapter

        // The sort icon is shown when either device preference is set; nothing here hides it
        // again.
        if (PreferenceStore.getBoolean(
                "device_active_measurement",
                false
            ) || PreferenceStore.getBoolean(
                "device_ring",
                false
            )
        ) {
            mBind.ivSort.visibility = View.VISIBLE
        }

        mBind.ivSort.setOnClickListener {
            // The destination receives the selected date as a timestamp together with a data type
            // constant.
            val action =
                BloodGlucoseDetailDayFragmentDirections.actionBloodGlucoseDetailFragmentToCustomizeDetailFragment(
                    DateUtils.FormatUtils.getTimeStamp(selectedDate),
                    TypeUtils.AbDataType.BLOOD_OXYGEN.type
                )
            findNavController().navigate(action)
        }

    }


    override fun onDataReady() {

    }

    override fun lazyLoadData() {

    }

    override fun onFirstVisible() {

    }


    override fun viewResume() {


    }

    /**
     * Unregistering in onDetach pairs with the registration done in onStart.
     */
    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Registering here lets a sticky "TodayDate" event be delivered right away, before the user
     * touches the selector.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    /**
     * Sticky, so the last "TodayDate" posted is delivered when this registers in onStart, even if
     * it was posted earlier. It sets the date and the selector, whose listener loads the day.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(event: EventMessage) {
        // Other actions are ignored; the event data is cast straight to Date, so other data types
        // throw here.
        if (event.action == "TodayDate") {
            selectedDate = event.data as Date
            mBind.timeSelector.setDayTime(selectedDate)
        }
    }


    companion object {
        const val defaultValue: Int = 0
    }

}
