/*
 * Shows one day of blood pressure readings inside a fragment. initView applies theme colors,
 * points the date switcher at selectedDate, attaches a BPDetailsAdapter over bpList and calls
 * refreshData. refreshData queries the device's readings for that day and fills the summary texts,
 * the list and the chart from one list. A sticky TodayDate event, received once the fragment
 * registers in onStart, replaces selectedDate and moves the date switcher, without calling
 * refreshData itself.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.day

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBpDeatailDayBinding
import com.dradanor.orunningplus.function.details.bpDeatails.BPDetailsAdapter
import com.dradanor.orunningplus.function.details.bpDeatails.BPMeasureActivity
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import mvp.BaseView
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import com.dradanor.orunningplus.R.string as StringRes
import event.EventMessage
import bpday.DayTimeClickListener
import bpday.DayTimeWheelListener
import java.util.ArrayList
import java.util.Date

class BpDetailDayFragment : BaseFragment<FragmentBpDeatailDayBinding>(), BaseView {
    init {
        AppConfig.getInstance().isNightMode()
        PreferenceStore.getBoolean("IS_NIGHT", false)
        UserDataRepository.sharedInstance.userInfo
    }
    override fun getLayoutId(): Int {
        return LayoutIds.fragment_bp_deatail_day
    }
    /**
     * Day the view shows; set here and by the TodayDate event, and passed to refreshData by
     * initView.
     */
    var selectedDate = Date()
    private val bpList = ArrayList<BPModel>()
    private var adapter: BPDetailsAdapter? = null

    override fun initView() {
        // Theme styling runs only when a global text color is set; the header background takes a
        // two-color gradient or else a single color from the first entry.
        if(getglobalTextColor1() != ""){
            AppConfig.getInstance().isLightMode()
            mBind.tvMinBp.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvMaxBp.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvBpTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvMinBpLabel.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvMinBpTime.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvMaxBpLabel.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvMaxBpTime.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            if (getBackGroundColorLists()?.size == 2){
                var Gradient = GradientDrawable( GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)), ColorUtils.parseColor(getBackGroundColorLists()?.get(1))))
                mBind.viewHeaderBg.background = Gradient
            } else {
                mBind.viewHeaderBg.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }

        }
        mBind.dateSwitchView.setDayTime(selectedDate)

        mBind.rvBloodPressure.layoutManager = LinearLayoutManager(OSportApplication.getContext())
        adapter = BPDetailsAdapter(LayoutIds.item_blood_pressure, bpList).apply { openLoadAnimation(4) }
        mBind.rvBloodPressure.adapter = adapter


        mBind.dateSwitchView.setListener(DayTimeWheelListener(this))


        // Loads the day only after the list and adapter exist, since refreshData writes into both.
        refreshData(selectedDate)

        // The measure button is made visible when either the active measurement flag or the ring
        // flag is stored as true; nothing here hides it.
        if (PreferenceStore.getBoolean("device_active_measurement", false) || PreferenceStore.getBoolean("device_ring", false) ) {
            mBind.btnMeasure.setVisibility(View.VISIBLE)
        }
        mBind.btnMeasure.setOnClickListener { view: View? ->
            startTo(
                BPMeasureActivity::class.java
            )
        }
    }

    override fun initInjector() {
        // Gives the date switcher a listener built around this fragment; initView sets another
        // listener on the same view.
        mBind.dateSwitchView.setListener(DayTimeClickListener(this))
    }

    fun refreshData(date: Date?) {
        // Readings are looked up by the stored device's BLE address and the given day.
        val mac = UserDataRepository.sharedInstance.getDeviceInfo().bleAddress
        val list = HealthDataDao.queryBloodPressureUniqueByDay(mac, date)

        // Highest and lowest are chosen on different fields, so they may be different readings.
        // From 120/80, 135/85 and 110/70 the max by systolic is 135/85 and the min by diastolic is
        // 110/70. On a tie the first reading in list order is kept.
        val maxBPModel = list.maxByOrNull { it.systolicBp }
        val minBPModel = list.minByOrNull { it.diastolicBp }

        if (maxBPModel != null && minBPModel != null) {
            setDayStats(
                "${maxBPModel.systolicBp}/${maxBPModel.diastolicBp}", DateUtils.formatDate("HH:mm", Date(maxBPModel.time * 1000L)),
                "${minBPModel.systolicBp}/${minBPModel.diastolicBp}", DateUtils.formatDate("HH:mm", Date(minBPModel.time * 1000L))
            )
        } else {
            // A day with no readings shows placeholder values and times instead.
            setDayStats("00.00 ", "-- : --", "00.00 ", "-- : --")
        }

        // bpList is the adapter's data, so it is refilled in place and then handed back to the
        // adapter and to the chart.
        bpList.clear()
        bpList.addAll(list)
        adapter?.setNewData(bpList)

        mBind.bpChart.setBPData(bpList)
    }

    private fun setDayStats(maxBp: String, maxBpTime: String, minBp: String, minBpTime: String) {
        // The unit string from resources is appended after each pair.
        mBind.tvMinBp.setText("$minBp ${OSportApplication.getContext().resources.getString(StringRes.unit_bp)}")
        mBind.tvMinBpTime.setText(minBpTime)
        mBind.tvMaxBp.setText("$maxBp ${OSportApplication.getContext().resources.getString(StringRes.unit_bp)}")
        mBind.tvMaxBpTime.setText(maxBpTime)
    }


    override fun viewResume() {}
    override fun hideLoading() {}
    override fun showLoading() {}
    override fun lazyLoadData() {}

    /**
     * Sticky delivery means the last posted TodayDate event arrives as soon as the fragment
     * registers, on the posting thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if (event.tag == "TodayDate") {
            selectedDate = event.value as Date
            mBind.dateSwitchView.setDayTime(selectedDate)
        }
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onDetach() {
        super.onDetach()
        unRegisterEventBus(this)
    }

}
