/*
 * Shows the readings of one day as cards and charts, and keeps them in step with the selected day,
 * the watch and EventBus messages. initInjector creates TodayPresenter and makes this fragment its
 * view; initView then wires clicks, fold switches, the date bar, pull to refresh and the banner
 * request. Reloads from lazyLoadData or an "update_notifi" message go through onDateChanged, which
 * sets selectedDate and asks the presenter for that day. The presenter answers through the
 * TodayView2 methods at the end. Some of those methods query storage again by selectedDate, so it
 * must be set before the presenter runs.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.log.AppHelper
import app.melritec.ops.AppUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.firebase.sessions.v0_2
import com.dradanor.db.model.BOModel
import com.dradanor.db.model.BPModel
import com.dradanor.db.model.BloodGlucoseModel
import com.dradanor.db.model.BodyCompositionModel
import com.dradanor.db.model.ECGModel
import com.dradanor.db.model.HeartRateModel
import com.dradanor.db.model.PressureModel
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.TempModel
import com.dradanor.db.model.WeightModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding
import com.dradanor.orunningplus.function.main.today.mvp.TodayPresenter
import com.dradanor.orunningplus.function.main.today.mvp.TodayView2
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionAdapter
import com.dradanor.orunningplus.function.veepooManualDetection.ManualDetectionModelItem
import com.dradanor.orunningplus.manager.AlarmStorage
import com.dradanor.orunningplus.manager.AppStateHolder
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.superbanner.view.BannerHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import event.EventMessage
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * Today page with one card per reading (steps, sport, sleep, heart rate, temperature, blood
 * oxygen, blood pressure, stress, weight, ECG, blood glucose, body composition, women's health).
 * TodayPresenter fills the cards for selectedDate; each card opens its detail screen.
 */
class TodaySpecificFragment : BaseFragment<FragmentTodaySpecificBinding>(), TodayView2 {

    /**
     * The day every card and storage query shows. It starts as the moment the fragment is created,
     * and onDateChanged changes it here.
     */
    @JvmField
    var selectedDate: Date = Date()

    /**
     * Created in initInjector. onDestroy, onDateChanged and updateBloodGlucose check
     * isInitialized, so they leave it alone while it is unset.
     */
    lateinit var presenter: TodayPresenter

    /**
     * One window, made in initView and reused by every showPopupWindow call, which replaces its
     * content each time. Reading it before initView throws, as any unset lateinit does.
     */
    lateinit var popupWindow: PopupWindow

    /**
     * The day's sport record shown in the sport card; the card opens it.
     */
    @JvmField
    var sportModel: SportModel? = null

    /**
     * Points of the day's trajectory card.
     */
    @JvmField
    val gpsPoints = ArrayList<Any>()

    /**
     * Points of the temperature chart; DateChangeListener clears them for a new day.
     */
    @JvmField
    val glucoseEntries = ArrayList<Entry>()

    override fun getLayoutId(): Int = LayoutIds.fragment_today_specific

    override fun initInjector() {
        presenter = TodayPresenter()
        // With this fragment as view, the presenter's results come back through the TodayView2
        // overrides below; onDestroy clears the view again.
        presenter.view = this
    }

    override fun initView() {
        registerEventBus(this)
        popupWindow = PopupWindow(mActivity)

        // Cards and their detail screens, by the click types TodaySpecificClickListener knows.
        mBind.imageView12.setOnClickListener(TodaySpecificClickListener(this, 0))
        mBind.cardView8.setOnClickListener(TodaySpecificClickListener(this, 1))
        mBind.cardView9.setOnClickListener(TodaySpecificClickListener(this, 2))
        mBind.cardView13.setOnClickListener(TodaySpecificClickListener(this, 3))
        mBind.cardView14.setOnClickListener(TodaySpecificClickListener(this, 4))
        mBind.cardView10.setOnClickListener(TodaySpecificClickListener(this, 5))
        mBind.cardView7.setOnClickListener(TodaySpecificClickListener(this, 6))
        mBind.cardView3.setOnClickListener(TodaySpecificClickListener(this, 7))
        mBind.cardView15.setOnClickListener(TodaySpecificClickListener(this, 8))
        mBind.cardView2.setOnClickListener(TodaySpecificClickListener(this, 9))
        mBind.cardView1.setOnClickListener(TodaySpecificClickListener(this, 10))
        mBind.toolbarTextView3.setOnClickListener(TodaySpecificClickListener(this, 11))
        mBind.relativeLayout12.setOnClickListener(TodaySpecificClickListener(this, 12))
        mBind.progressCircle4.setOnClickListener(TodaySpecificClickListener(this, 13))
        mBind.progressCircle2.setOnClickListener(TodaySpecificClickListener(this, 14))
        mBind.progressCircle3.setOnClickListener(TodaySpecificClickListener(this, 15))
        mBind.progressCircle1.setOnClickListener(TodaySpecificClickListener(this, 16))
        mBind.cardView4.setOnClickListener(TodaySpecificClickListener(this, 17))
        mBind.cardView11.setOnClickListener(TodaySpecificClickListener(this, 18))
        mBind.cardView5.setOnClickListener(TodaySpecificClickListener(this, 19))
        mBind.cardView12.setOnClickListener(TodaySpecificClickListener(this, 20))
        mBind.imageView10.setOnClickListener(TodaySpecificClickListener(this, 21))

        // Each section folds on its switch; the state lives in the Ref shared with the listener.
        mBind.imgSpecificHeartSwitch.setOnClickListener(SpecificCheckClickListener(Ref.BooleanRef(), this, 0))
        mBind.imageView13.setOnClickListener(SpecificCheckClickListener(Ref.BooleanRef(), this, 1))
        mBind.imgSpecificTempSwitch.setOnClickListener(SpecificCheckClickListener(Ref.BooleanRef(), this, 2))
        mBind.imgSpecificPoSwitch.setOnClickListener(SpecificCheckClickListener(Ref.BooleanRef(), this, 3))
        mBind.imageView3.setOnClickListener(SpecificCheckClickListener(Ref.BooleanRef(), this, 4))
        mBind.imageView7.setOnClickListener(SpecificCheckClickListener(Ref.BooleanRef(), this, 5))
        mBind.imageView9.setOnClickListener(SpecificCheckClickListener(Ref.BooleanRef(), this, 6))
        mBind.imageView4.setOnClickListener(SpecificCheckClickListener(Ref.BooleanRef(), this, 7))
        mBind.imageView1.setOnClickListener(SpecificCheckClickListener(Ref.BooleanRef(), this, 8))
        mBind.imgBodyCompositionSwitch.setOnClickListener(SpecificCheckClickListener(Ref.BooleanRef(), this, 9))

        // The date bar starts on selectedDate, the same day lazyLoadData loads.
        mBind.dateSelectView.setDayTime(selectedDate)
        mBind.dateSelectView.setListener(DateChangeListener(this))
        mBind.dateSelectView.setIconListeren(CalendarClickListener(this))
        val refreshListener = TodaySpecificFragmentListener(this)
        // One listener instance serves every pull; the lambda casts the layout it receives to
        // SmartRefreshLayout before passing it on.
        mBind.smartRefreshLayout.setOnRefreshListener { refreshListener.onRefresh(it as SmartRefreshLayout) }

        if (getglobalTextColor1() != "") {
            for (textView in arrayOf(mBind.themeTextView22, mBind.themeTextView41, mBind.themeTextView55,
                    mBind.themeTextView14, mBind.themeTextView61, mBind.themeTextView43)) {
                com.valbelia.command.CommonUtils.bindTodayTextColor(this, textView)
            }
        }

        // The connection label is also refreshed in viewResume and on each "BLUETOOTH_MESSAGE", so
        // it catches up after the page was hidden.
        updateConnectState(v0_2.h().k())
        // Both callbacks hold this fragment: one receives the banner result, the other a failed
        // request.
        BannerHelper().getTodayBanner(HomeBannerCallback(this), RequestFailureCallback(this))
    }

    override fun lazyLoadData() {
        // The first load takes the same path as later reloads, for the day already in
        // selectedDate.
        onDateChanged(selectedDate)
    }

    override fun viewResume() {
        updateConnectState(v0_2.h().k())
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
        // If the presenter was never created there is no view to detach, so the check avoids
        // reading an unset lateinit.
        if (::presenter.isInitialized) {
            presenter.view = null
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread whichever thread posted, so these
     * handlers may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        when (event.type) {
            "BLUETOOTH_MESSAGE" -> updateConnectState(v0_2.h().k())
            // A finished sync brings the watch's records for the shown day.
            "update_notifi" -> onDateChanged(selectedDate)
        }
    }

    /**
     * Loads every card for the day; the watch is asked for the same day first.
     */
    fun onDateChanged(date: Date) {
        // Set before the presenter call, because loadHeartRateData and showTemp, reached from its
        // results, query storage by selectedDate; this order keeps them on the new day.
        selectedDate = date
        if (v0_2.h().k()) {
            v0_2.h().z(date)
        }
        if (::presenter.isInitialized) {
            presenter.initHomeData(date)
        }
    }

    /**
     * The calendar hands back the picked day as "yyyy-MM-dd".
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1 with result 2 carries a picked day; other results are ignored. A null
        // parse result returns and leaves the date bar where it was.
        if (requestCode == 1 && resultCode == 2) {
            val date = AppUtils.parseDate(data?.getStringExtra("SELECT_DATE"), "yyyy-MM-dd") ?: return
            mBind.dateSelectView.setDayTime(date)
        }
    }

    /**
     * The connected flag picks the label text. The battery text shows only while connected and is
     * GONE otherwise.
     */
    fun updateConnectState(connected: Boolean) {
        // The device info is read on both branches but used only for the battery text; for
        // example, battery 80 shows "80%".
        val deviceInfo = AppStateHolder.getDeviceInfoModel()
        if (connected) {
            mBind.toolbarTextView2.text = getString(StringRes.device_state_success)
            mBind.toolbarTextView1.visibility = View.VISIBLE
            mBind.toolbarTextView1.text = "${deviceInfo.battery}%"
        } else {
            mBind.toolbarTextView2.text = getString(StringRes.device_state_not_conn)
            mBind.toolbarTextView1.visibility = View.GONE
        }
    }

    /**
     * Folds a chart section: true hides the chart and shows the closed arrow.
     */
    fun toggleChart(collapsed: Boolean, switchView: ImageView, chart: View) {
        // GONE takes the chart out of the layout, so the sections below it move up while it is
        // folded.
        if (collapsed) {
            switchView.setImageResource(DrawableIds.pull_hidden)
            chart.visibility = View.GONE
        } else {
            switchView.setImageResource(DrawableIds.drop_down)
            chart.visibility = View.VISIBLE
        }
    }

    /**
     * The manual measurements the watch can take, as a grid under the toolbar.
     */
    fun showPopupWindow(anchor: RelativeLayout) {
        // Inflated fresh on every call with no parent, so each opening builds a new view, list and
        // adapter.
        val popView = LayoutInflater.from(context).inflate(LayoutIds.pop_manuai_model, null)
        val rvManuaiModel = popView.findViewById<RecyclerView>(ViewIds.rv_manuai_model)!!
        // A LinkedHashSet keeps insertion order, so the grid shows heart rate, blood oxygen, blood
        // pressure, temperature and blood glucose in that order.
        val dataList = LinkedHashSet<ManualDetectionModelItem>()
        dataList.add(ManualDetectionModelItem(DrawableIds.manual_heartrate, getString(StringRes.manage_hr), 1))
        dataList.add(ManualDetectionModelItem(DrawableIds.manual_spo2, getString(StringRes.str_main_sp02), 4))
        dataList.add(ManualDetectionModelItem(DrawableIds.manual_bloodpressure, getString(StringRes.str_main_bp), 5))
        dataList.add(ManualDetectionModelItem(DrawableIds.manual_bodytemp, getString(StringRes.body_temperature), 3))
        dataList.add(ManualDetectionModelItem(DrawableIds.manual_bloodglucose, getString(StringRes.blood_glucose), 10))
        val adapter = ManualDetectionAdapter(LayoutIds.item_manuai_model, dataList.toMutableList())
        // Four columns put the five items into one full row and a second row holding blood glucose
        // alone.
        rvManuaiModel.layoutManager = GridLayoutManager(activity, 4)
        rvManuaiModel.adapter = adapter
        adapter.setOnItemClickListener(TodaySpecificFragmentListener(this))
        popupWindow.contentView = popView
        // A focusable window that accepts outside touches closes on a tap outside it or on back.
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        // While the window is already showing, a second call only swaps its content and adapter
        // and does not show it again.
        if (!popupWindow.isShowing) {
            popupWindow.showAsDropDown(anchor)
        }
    }

    /**
     * Offers the app's settings page, where the permissions the cards need are granted.
     */
    fun todayPermissionDialog() {
        val dialog = getDialog(requireContext(), getString(StringRes.reminder), getString(StringRes.permission_bluetooth))
        setDiologColor(dialog)
        dialog.setOnClickBottomListener(object : CommonDialog.OnClickBottomListener {
            override fun onOkClick() {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI built from this app's package name opens this app's own details
                // page in system settings.
                intent.data = Uri.fromParts("package", mActivity.packageName, null)
                startActivity(intent)
                dialog.dismiss()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * The latest temperature of the day in the card and every reading as a chart point.
     */
    fun showTempData(data: List<TempModel>) {
        // A stored 1 means Fahrenheit; any other value, including the default 0, keeps Celsius.
        val fahrenheit = PreferenceStore.getInt("CURR_UNIT_TEMP", 0) == 1
        // The list is cleared first so points of a previous day do not stay; showTemp then charts
        // whatever the list holds.
        glucoseEntries.clear()
        for (temp in data) {
            // Celsius to Fahrenheit: for example, 36.5 × 1.8 + 32 = 97.7.
            val value = if (fahrenheit) temp.temp * 1.8f + 32 else temp.temp
            // The x value is the minute of the day; for example, a reading at 08:30 becomes 510.
            glucoseEntries.add(Entry(minuteOfDay(temp.time).toFloat(), value))
        }
        // The card uses the reading with the largest time, not the last one in the list. An empty
        // list returns here with the points already cleared and the card texts unchanged.
        val last = data.maxByOrNull { it.time } ?: return
        // Stored times are in seconds, so they are multiplied by 1000 before making a Date.
        mBind.themeTextView35.text = AppUtils.formatTimeSetting(Date(last.time * 1000))
        mBind.themeTextView53.text = (if (fahrenheit) last.temp * 1.8f + 32 else last.temp).toString()
        mBind.themeTextView54.text = getString(if (fahrenheit) StringRes.temp_fahrenheit_unit else StringRes.temp_unit)
    }

    fun setupLineChart(type: String, chart: LineChart, entries: ArrayList<Entry>, color: Int) {
        // An empty list clears the chart so a previous day's line does not stay drawn.
        if (entries.isEmpty()) {
            chart.clear()
            return
        }
        // The entries are copied into a new list, so a later clear of the caller's list, as
        // showTempData does with glucoseEntries, leaves the data this chart draws as it was.
        val dataSet = LineDataSet(ArrayList(entries), type)
        dataSet.setColor(color)
        dataSet.setDrawCircles(false)
        dataSet.setDrawValues(false)
        chart.description.isEnabled = false
        chart.data = LineData(dataSet)
        // invalidate makes the chart redraw with the new data.
        chart.invalidate()
    }

    /**
     * Heart rates of the selected day: the latest one in the card, all of them in its chart.
     */
    fun loadHeartRateData() {
        // Heart rates of the bound device on selectedDate, read straight from storage rather than
        // taken from the presenter.
        val heartRates = AlarmStorage.queryHeartRates(AppStateHolder.getDeviceInfoModel().bleAddress, selectedDate, false)
        val entries = ArrayList<Entry>()
        for (model in heartRates) {
            entries.add(Entry(minuteOfDay(model.time).toFloat(), model.heartRate.toFloat()))
        }
        // Chosen by largest time, so the order the query returns does not matter. With no readings
        // the card shows 0 at 00:00.
        val last = heartRates.maxByOrNull { it.time }
        if (last != null) {
            mBind.tvHeartRate.text = last.heartRate.toString()
            mBind.tvHeartRateTime.text = AppUtils.formatTimeSetting(Date(last.time * 1000))
        } else {
            mBind.tvHeartRate.text = "0"
            mBind.tvHeartRateTime.text = "00:00"
        }
        setupLineChart("hr", mBind.lcSpecificHr, entries, ContextCompat.getColor(mActivity, ColorIds.calories_deep_red))
    }

    fun updateBloodGlucose(date: Date) {
        if (::presenter.isInitialized) {
            presenter.updateBloodGlucose(date)
        }
    }

    /**
     * Hours × 60 + minutes in the default time zone, from 0 to 1439; for example, 14:05 gives 845.
     */
    private fun minuteOfDay(seconds: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = seconds * 1000
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    private fun timeText(seconds: Long): String = AppUtils.formatTimeSetting(Date(seconds * 1000))

    // ---- TodayView2: the presenter's results ----

    override fun showStep(model: StepModel?) {
        // A null model shows zeros. Each circle's fraction is the value over the user's goal; for
        // example, 6000 steps against an 8000 goal gives 0.75.
        val user = com.valbelia.command.CommonUtils.getCurrentUserInfo()
        val step = model?.step ?: 0
        val distance = model?.distance ?: 0f
        val calorie = model?.calorie ?: 0f
        mBind.progressCircle4.setCenterStr(step.toString())
        mBind.progressCircle4.setPercent(step.toFloat() / user.stepGoal)
        mBind.progressCircle2.setCenterFloat(distance)
        mBind.progressCircle2.setPercent(distance / user.distanceGoal)
        mBind.progressCircle3.setCenterFloat(distance)
        mBind.progressCircle1.setCenterFloat(calorie)
        mBind.progressCircle1.setPercent(calorie / user.caloriesGoal)
    }

    override fun showSport(model: SportModel?) {
        // Stored before the null check, so after a day without sport the sport card's click sees
        // null rather than an older record.
        sportModel = model
        if (model == null) {
            mBind.linearLayout6.visibility = View.GONE
            return
        }
        mBind.linearLayout6.visibility = View.VISIBLE
        mBind.themeTextView56.text = timeText(model.time)
        mBind.themeTextView47.text = model.distance.toString()
        mBind.themeTextView52.text = (model.sportTime / 60).toString()
        mBind.themeTextView49.text = model.avgHeart.toString()
        mBind.themeTextView50.text = model.calories.toString()
        mBind.themeTextView51.text = model.avgPace.toString()
    }

    override fun showIntValues(first: Int?, second: Int?, third: Int?) {
        // Total sleep in minutes, shown as hours and minutes.
        val total = first ?: 0
        // For example, 450 minutes show as 7 and 30; a null total shows 0 and 0.
        mBind.themeTextView45.text = (total / 60).toString()
        mBind.themeTextView46.text = (total % 60).toString()
    }

    override fun showHeartRate(model: HeartRateModel?, max: Int, min: Int) {
        if (model != null) {
            mBind.tvHeartRate.text = model.heartRate.toString()
            mBind.tvHeartRateTime.text = timeText(model.time)
        }
        // Shown as "min-max", for example 58-120.
        mBind.themeTextView23.text = "$min-$max"
        // loadHeartRateData then writes the same two texts from its own query. What stays shown is
        // the latest stored reading of selectedDate, or 0 and 00:00 if there is none.
        loadHeartRateData()
    }

    override fun showTemp(model: TempModel, currTemp: Float, min: Float) {
        mBind.themeTextView55.text = currTemp.toString()
        // The chart points come from this storage query of selectedDate, through showTempData, not
        // from the presenter's model.
        val temps = AlarmStorage.queryTempsWithHistoryFlag(selectedDate, false)
        if (temps.isNotEmpty()) {
            showTempData(temps)
        }
        setupLineChart("temp", mBind.lcSpecificTemp, glucoseEntries, ContextCompat.getColor(mActivity, ColorIds.calories_deep_red))
    }

    override fun showBO(model: BOModel, value: Int, min: Int) {
        // For example, value 98 and min 95 show "98%" and "95-98%". The chart holds a single bar
        // for this one reading, placed at its minute of the day.
        mBind.tvBloodOxygen.text = "$value%"
        mBind.tvBloodOxygenTime.text = timeText(model.time)
        mBind.themeTextView5.text = "$min-$value%"
        val entries = ArrayList<BarEntry>()
        entries.add(BarEntry(minuteOfDay(model.time).toFloat(), model.bloodOxygen.toFloat()))
        val dataSet = BarDataSet(entries, "bo")
        dataSet.setDrawValues(false)
        mBind.bcSpecificBo.data = BarData(dataSet)
        mBind.bcSpecificBo.invalidate()
    }

    override fun showPressure(model: PressureModel, value: Int) {
        mBind.themeTextView43.text = value.toString()
        mBind.themeTextView32.text = timeText(model.time)
    }

    override fun showBloodGlucose(model: BloodGlucoseModel?) {
        // A null model returns before any text is set, so the card keeps what it showed before.
        if (model == null) {
            return
        }
        mBind.themeTextView3.text = model.bloodGlucose.toString()
        mBind.themeTextView25.text = timeText(model.time)
    }

    override fun showBodyComposition(model: BodyCompositionModel?) {
        if (model == null) {
            return
        }
        mBind.themeTextView6.text = model.bmi.toString()
        mBind.themeTextView8.text = model.bodyFatRate.toString()
        mBind.themeTextView10.text = model.muscleRate.toString()
        mBind.themeTextView27.text = timeText(model.time)
    }

    override fun showBloodPressure(model: BPModel?, min: Int, max: Int) {
        if (model == null) {
            return
        }
        // Systolic over diastolic, for example "120/80".
        mBind.themeTextView14.text = "${model.systolicBp}/${model.diastolicBp}"
        mBind.themeTextView29.text = timeText(model.time)
    }

    override fun setWeight(model: WeightModel?, value: Float) {
        mBind.themeTextView61.text = value.toString()
        // The value is always shown; the time is shown only when a model is given.
        if (model != null) {
            mBind.themeTextView36.text = timeText(model.time)
        }
    }

    override fun showEcg(model: ECGModel?) {
        if (model == null) {
            return
        }
        mBind.themeTextView16.text = model.ecgHR.toString()
        mBind.themeTextView17.text = timeText(model.time)
        mBind.ecgShowView.setData(model.ecgDataArr, 0)
    }

    override fun updateWomensHealth(listTwo: ArrayList<*>) {
        mBind.themeTextView18.text = getString(StringRes.settings_womensHealth)
    }

    /**
     * Shows or hides the card of a presenter card type.
     */
    override fun updateItemVisibility(id: Int, isVisible: Boolean) {
        // Maps the presenter's card type to its card, for example 2 to cardView11. Types with no
        // card here, such as 4 or 11, return without change.
        val card: View = when (id) {
            1 -> mBind.cardView4
            2 -> mBind.cardView11
            3 -> mBind.cardView12
            5 -> mBind.cardView13
            8 -> mBind.cardView9
            9 -> mBind.cardView8
            10 -> mBind.cardView2
            15 -> mBind.cardView3
            16 -> mBind.cardView5
            17 -> mBind.cardView15
            18 -> mBind.cardView7
            19 -> mBind.cardView1
            20 -> mBind.cardView14
            else -> return
        }
        card.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        const val DEFAULT_Y_LIMIT = 0
    }
}
