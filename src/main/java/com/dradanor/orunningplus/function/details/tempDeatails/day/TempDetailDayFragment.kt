package com.dradanor.orunningplus.function.details.tempDeatails.day

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.mikephil.charting.data.Entry
import com.just.agentweb.R
import com.dradanor.db.model.TempModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTempDeatailDayBinding
import com.dradanor.orunningplus.function.details.bloodGlucose.BloodGlucoseAxisFormatter
import com.dradanor.orunningplus.function.details.tempDeatails.TempAdapter
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import event.EventMessage
import com.github.mikephil.charting.data.LineData as l_2
import com.github.mikephil.charting.data.LineDataSet as m_2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import view.BaseView
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date

/**
 * Fragment showing one day's temperature readings as a max/min/average summary, a list and a line
 * chart. The day comes from the date picker listener, from a sticky "TodayDate" event, or defaults
 * to now.
 */
class TempDetailDayFragment : BaseFragment<FragmentTempDeatailDayBinding>(), BaseView {

    companion object {
        const val ZERO_INDEX = 0
    }

    private var tempAdapter: TempAdapter? = null
    /**
     * Starts at the current moment. The picker listener and the sticky event overwrite it, and
     * initView loads whatever it holds.
     */
    private var currentDate: Date = Date()
    /**
     * Starts empty and is handed to the adapter when it is created. Later reloads go through
     * setNewData rather than this list directly.
     */
    private val dataList: MutableList<TempModel> = mutableListOf()

    /**
     * These three values are read once, when the fragment instance is built. A later change to the
     * theme, night flag or device type is not seen until the fragment is recreated.
     */
    private val isThemeDark = AppConfig.getInstance().isDarkTheme()
    private val isNight = PreferenceStore.getBoolean("IS_NIGHT", false)
    private val deviceType = UserDataRepository.getDeviceType()
    /**
     * Reused across reloads. updateTempData clears it before refilling, so points from a
     * previously shown day never linger.
     */
    private val chartEntries = ArrayList<Entry>()

    override fun getLayoutId(): Int {
        return com.dradanor.orunningplus.R.layout.fragment_temp_deatail_day
    }

    override fun onDataReady() {
    }

    override fun onDataRefresh() {
    }

    override fun initInjector() {
        // updateTempData takes the date as a parameter and does not read currentDate, so storing
        // the date after the reload does not change what is loaded.
        mBind.dayTimeView.setListener {
            updateTempData(it)
            currentDate = it
        }
    }

    /**
     * Loads the day's readings and then updates three views from the same list: the summary texts,
     * the adapter and the chart entries.
     */
    fun updateTempData(date: Date) {
        val list = AlarmStorage.queryTempsWithHistoryFlag(date, true)
        val maxTemp = list.maxByOrNull { it.temp }
        val minTemp = list.minByOrNull { it.temp }
        var tempSum = 0.0
        for (model in list) {
            tempSum += model.temp.toDouble()
        }
        // With no readings this is 0.0 / 0, which gives NaN. It is never shown, because an empty
        // list makes max and min null and the placeholder branch is taken.
        val summaryTempAvg = tempSum / list.size

        var unit = OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.temp_unit)
        // A stored value of 1 selects the Fahrenheit unit label. The same preference drives the
        // conversions in formatTemp and in the chart block below.
        if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            unit = OSportApplication.getContext().resources.getString(com.dradanor.orunningplus.R.string.temp_fahrenheit_unit)
        }
        if (maxTemp != null && minTemp != null) {
            formatTemp(maxTemp.temp)
            setSummaryTexts(
                "${formatTemp(maxTemp.temp)} $unit",
                DateUtils.formatDate("HH:mm", Date(maxTemp.time * 1000)),
                "${formatTemp(minTemp.temp)} $unit",
                DateUtils.formatDate("HH:mm", Date(minTemp.time * 1000)),
                "${formatTemp(summaryTempAvg.toFloat())}  $unit"
            )
        } else {
            // Shown when the day has no readings. The placeholder texts keep the unit so the
            // layout matches the populated case.
            setSummaryTexts("00.0 $unit", "-- : --", "00.0 $unit", "-- : --", "00.0 $unit")
        }
        com.valbelia.command.CommonUtils.logList("showtempdate ", list)


        tempAdapter?.setNewData(list)
        chartEntries.clear()
        if (list.isNotEmpty()) {
            for (model in list) {
                // x value: minute of the day divided by 10, so a whole day spans 0..144
                val min = DateUtils.getTotalMinutesOfDay(Date(model.time * 1000))
                // For example, a reading at 14:35 is minute 875 of the day and is plotted at x =
                // 87.5.
                chartEntries.add(Entry(min.toFloat() / 10, model.temp))
            }
        }
        mBind.lcTemp.axisLeft.run {
            k(10, false)
            s = false
            c(5.0f, 5.0f)
            // Theme colours are applied only when a theme colour model with a non-null colour
            // exists. Otherwise the chart keeps its defaults.
            if (getThemeColor()?.color != null) {
                e = ColorUtils.parseColor(getThemeColor()?.color)
                g = ColorUtils.parseColor(getThemeColor()?.color)
                i = ColorUtils.parseColor(getThemeColor()?.color)
            }
            if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
                // Fahrenheit: convert the stored Celsius values and widen the axis range
                val size = chartEntries.size
                // Rewrites each entry in place with 1.8x + 32. For example, 36.5 °C becomes 97.7.
                // The summary texts go through the same formula separately in formatTemp.
                for (index in 0 until size) {
                    chartEntries[index].a = chartEntries[index].b() * 1.8f + 32
                }
                h(32.0f)
                g(104.0f)
            } else {
                h(0.0f)
                g(40.0f)
            }
        }

        // The data set is built only after the possible Fahrenheit rewrite above, so the plotted
        // points already match the selected unit.
        val lineDataSet = m_2(chartEntries)
        lineDataSet.run {
            o(ColorUtils.parseColor("#ff5500"))
            t(ColorUtils.parseColor("#ff5500"))
            s(1.0f)
            A = true
            I = false
            x = ColorUtils.parseColor("#ff5500")
            y = 80
            j = true
            B = 3
        }

        val xAxis = mBind.lcTemp.xAxis
        xAxis.H = 2
        mBind.lcTemp.axisRight.a = false
        mBind.lcTemp.legend.a = false
        xAxis.s = true
        xAxis.r = false
        xAxis.h(-0.5f)
        if (getThemeColor()?.color != null) {
            xAxis.e = ColorUtils.parseColor(getThemeColor()?.color)
            xAxis.i = ColorUtils.parseColor(getThemeColor()?.color)
        }
        mBind.lcTemp.description.a = false
        val data = l_2(lineDataSet)
        data.i()
        mBind.lcTemp.data = data
        mBind.lcTemp.run {
            invalidate()
            d(500)
        }

        // 144 is 1440 minutes divided by 10, the largest x value a day can produce under the
        // scaling used for the entries.
        xAxis.g(144.0f)
        xAxis.j(5)
        xAxis.l(BloodGlucoseAxisFormatter(17))
    }


    /**
     * Custom colours are applied only when a global text colour is configured. Dark theme or night
     * mode uses the navigation background colour, and any other case uses the first background
     * colour. Both fall back to white when the colour is empty.
     */
    override fun initView() {
        if (getglobalTextColor1() != "") {
            AppConfig.getInstance()
            if (isThemeDark || isNight) {
                val navBackColor = getNavBackColor1()
                mBind.viewBackground.setBackgroundColor(
                    if (!navBackColor.isNullOrEmpty()) Color.parseColor(navBackColor)
                    else ContextCompat.getColor(requireContext(), R.color.white)
                )
            } else {
                val backColor = getBackGroundColorLists()?.get(0) as String?
                mBind.viewBackground.setBackgroundColor(
                    if (!backColor.isNullOrEmpty()) Color.parseColor(backColor)
                    else ContextCompat.getColor(requireContext(), R.color.white)
                )
            }
            mBind.tvMinTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvMinTempTime.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvMinTemp.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvMaxTimeTitle.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvMaxTemp.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvMaxTempTime.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvMaxTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvAvgTemp.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvAvgTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
        }
        mBind.rvTemp.layoutManager = LinearLayoutManager(OSportApplication.getContext())
        // The adapter must exist before updateTempData runs, because updateTempData pushes the
        // readings through tempAdapter and skips that step while it is null.
        tempAdapter = TempAdapter(com.dradanor.orunningplus.R.layout.item_temp, dataList).apply {
            openLoadAnimation(4)

        }
        mBind.rvTemp.adapter = tempAdapter
        // First load, for either the current time or the date delivered by the sticky event.
        updateTempData(currentDate)
        // The help button is made visible only for this device type. The click listener is
        // attached to it in every case.
        if (deviceType == "DEVICE_VEEPOO") {
            mBind.btnHelp.visibility = View.VISIBLE
        }
        mBind.btnHelp.setOnClickListener {
            LogTags.e("showhelpmode helpmode")
            binderBLE()!!.queryHelpMode { }
        }
    }

    /**
     * Argument order: max temperature, time of the max, min temperature, time of the min, then the
     * average.
     */
    fun setSummaryTexts(temp1: String?, time1: String?, temp2: String?, time2: String?, tempAvg: String?) {
        mBind.tvMaxTemp.text = temp1
        mBind.tvMaxTempTime.text = time1
        mBind.tvMinTemp.text = temp2
        mBind.tvMinTempTime.text = time2
        mBind.tvAvgTemp.text = tempAvg
    }

    /**
     * Sticky delivery means the last posted "TodayDate" reaches this method as soon as onStart
     * registers the fragment. The handler only stores the date and moves the picker; it does not
     * call updateTempData itself.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "TodayDate") {
            val data = event.data as Date
            currentDate = data
            mBind.dayTimeView.setDayTime(currentDate)
        }
    }

    override fun viewResume() {
    }

    override fun lazyLoadData() {
    }

    override fun onStart() {
        super.onStart()
        // Registration happens in onStart and is paired with unregistration in onDetach, not
        // onStop.
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

    /**
     * Converts to Fahrenheit if that unit is selected, then cuts the value to one decimal.
     * RoundingMode.FLOOR truncates toward negative infinity: 36.57 becomes 36.5. The pattern drops
     * a trailing zero (36.0 formats as "36"), but because a Float is returned, string
     * interpolation shows it as "36.0" again.
     */
    fun formatTemp(temp: Float): Float {
        var res = temp
        if (PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1) {
            res = (32f + 1.8f * temp)
        }
        val df = DecimalFormat("#.#")
        val symbols = DecimalFormatSymbols.getInstance()
        // The separator is forced to '.' so that toFloat can parse the text in locales whose
        // default decimal separator is a comma.
        symbols.decimalSeparator = '.'
        df.decimalFormatSymbols = symbols
        // 小数点后保留1位
        df.roundingMode = RoundingMode.FLOOR
        return df.format(res).toFloat()
    }
}

// The theme colour under the name this page reads it by.
private val com.dradanor.db.model.DataColorModel.color: String? get() = globalTextColor
