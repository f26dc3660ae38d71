/*
 * Shows one month of blood-pressure readings for the current device as a per-day chart, with a
 * summary of the highest and lowest daily averages. The date selector's listener and the sticky
 * "TodayDate" event both update the shared dayTime field. The listener then calls loadMonthData,
 * which queries the month's BPModel records for the device's mac and averages them per day into
 * bpWeekBeans. Those averages and the day/month titles go to the chart, and setSummaryText writes
 * the two summary lines. The EventBus subscription is registered in onStart and removed in
 * onDetach.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.month

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.obvelio.fundo.dfu.StringResourceUtils
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BPWeekBean
import com.dradanor.orunningplus.databinding.FragmentBpDeatailMonthBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import app.log.AppHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import event.EventMessage
import app.melritec.ops.AppUtils as ActivityUtils
import io.realm.kotlin.internal.b2_2
import java.util.Date
import mvp.BaseView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The BaseView loading callbacks are empty, and all output goes through mBind, so any member that
 * touches views needs the binding to exist.
 */
class BpDetailMonthFragment() : BaseFragment<FragmentBpDeatailMonthBinding>(), BaseView {

    /**
     * Holds the shown month and starts as now. loadMonthData builds its days and titles from this
     * field, not from its argument, so it must be set before each call.
     */
    private var dayTime: Date = Date()

    // These values are read but not used.
    init {
        AppHelper.getAccountManager().isLoggedIn()
        PreferenceStore.getBoolean("IS_NIGHT", false)
    }

    /**
     * Holds the chart entries, one per day of the month at index day-1. It is cleared and refilled
     * on every loadMonthData.
     */
    private val bpWeekBeans: ArrayList<BPWeekBean> = ArrayList()

    // This value is read but not used.
    init {
        UserDataRepository.getSharedInstance().currentDevice.deviceType
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bp_deatail_month
    }

    override fun initInjector() {
        // Stores the chosen date before reloading, because the per-day loop in loadMonthData reads
        // dayTime.
        mBind.viewTime.listener = com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener { date ->
            dayTime = date
            loadMonthData(date)
        };
    }

    override fun initView() {
        // Theme colours apply only when a global text colour is configured; otherwise the layout's
        // own colours stay.
        if (getglobalTextColor1() != "") {
            AppHelper.getAccountManager()
            mBind.mTvBpMax.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.mTvBpMin.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.mTvHrv.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.tvBpOp.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            // Exactly two background colours become a left-to-right gradient; any other count
            // falls back to the first colour as a solid fill.
            if (getBackGroundColorLists()?.size == 2) {
                var intArray = intArrayOf(

                    ColorUtils.parseColor(getBackGroundColorLists()?.get(0)),
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(1)),
                    );
                val mGradientDrawable =
                        GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArray);
                mBind.mLayoutBgColor.setBackground(mGradientDrawable);
            } else {
                mBind.mLayoutBgColor.setBackgroundColor(
                    ColorUtils.parseColor(getBackGroundColorLists()?.get(0))
                )
            }
        }
        // Seeds the selector with dayTime before the first load, so the picker and the chart start
        // on the same month.
        mBind.viewTime.dayTime = dayTime;
        // Assigns the same listener as initInjector, replacing it with identical behaviour.
        mBind.viewTime.listener = com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener { date ->
            dayTime = date
            loadMonthData(date)
        };
        loadMonthData(dayTime);

        // tvOp is made visible only when one of the two stored device flags is true; otherwise it
        // keeps its layout visibility.
        if (PreferenceStore.getBoolean(
                "device_active_measurement",
                false
            ) || PreferenceStore.getBoolean("device_ring", false)
        ) {
            mBind.tvOp.visibility = View.VISIBLE
        }
        mBind.tvOp.setOnClickListener {

        }

    }

    override fun lazyLoadData() {
    }

    override fun showLoading() {
    }

    override fun onStart() {
        super.onStart();
        // Because the subscription is sticky, registering here delivers the last posted TodayDate
        // event right away.
        registerEventBus(this);
    }

    override fun onDetach() {
        super.onDetach();
        unRegisterEventBus(this);
    }

    override fun hideLoading() {

    }

    override fun viewResume() {

    }

    /**
     * The event's data must be a Date or the cast throws. This handler only moves the selector and
     * does not call loadMonthData itself.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.type == "TodayDate") {
            dayTime = eventMessage.data as Date;
            mBind.viewTime.setMonthTime(dayTime);
        }
    }

    /**
     * 处理月日详情图表数据格式
     */
    fun loadMonthData(dateTime: Date) {
        val deviceInfoModel = UserDataRepository.getSharedInstance().currentDevice;
        val bpList: List<BPModel>
        // DEVICE_OPLAYER records count only when flagged isHistory; other device types take every
        // record for this mac in the month range. $0 to $2 bind, in order, to the spread array.
        if (deviceInfoModel.deviceType == "DEVICE_OPLAYER") {
            bpList = CommonUtils.queryList(
                com.bumptech.glide.d.s as b2_2,
                BPModel::class,
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                *arrayOf(
                    deviceInfoModel.bleAddress,
                    ActivityUtils.getMonthStartTime(dateTime),
                    ActivityUtils.getMonthEndTime(dateTime)
                )
            )
        }else {
            bpList = CommonUtils.queryList(
                com.bumptech.glide.d.s as b2_2,
                BPModel::class,
                "mac == $0 AND time >= $1 AND time <= $2",
                *arrayOf(
                    deviceInfoModel.bleAddress,
                    ActivityUtils.getMonthStartTime(dateTime),
                    ActivityUtils.getMonthEndTime(dateTime)
                )
            )
        }
        var diastolicSum = 0
        var systolicSum = 0
        bpWeekBeans.clear();
        var startDate: Date = DateUtils.getMonthStart(dayTime);
        // getLastDayOfMonth sizes the titles and also bounds the loop, so x runs from 0 to that
        // count minus one.
        val xTitle = arrayOfNulls<String>(DateUtils.getLastDayOfMonth(dayTime));
        val bpList2 = ArrayList<BPModel>()

        // Zero means that no day with data has been seen yet, so the first averaged day seeds all
        // four values. maxLow and minLow track systolic averages; maxHigh and minHigh track
        // diastolic ones.
        var minHigh = 0;
        var minLow = 0;
        var maxHigh = 0;
        var maxLow = 0;
        for (x in 0 until DateUtils.getLastDayOfMonth(dayTime)) {
            // Each title is the day number, a slash, then the DateUtils.getMonth value for the day
            // being processed.
            xTitle[x] = (DateUtils.getDayOfMonth(startDate)).toString() + "/" + DateUtils.getMonth(
                startDate
            ).toString();
            startDate = DateUtils.getNextDay(startDate);
            for (i in bpList) {
                // Record times are in seconds, hence the *1000. Day-of-month 1 maps to index 0, so
                // this pass collects the readings for day x into bpList2; the whole month list is
                // scanned once per day.
                if (DateUtils.getDayOfMonth(Date(i.time * 1000L)) - 1 == x) {
                    i.diastolicBp
                    i.systolicBp
                    bpList2.add(i)
                }
                if (i.diastolicBp > 0 && i.systolicBp > 0) {
                    i.diastolicBp
                    i.systolicBp
                }

            }
            diastolicSum = 0
            systolicSum = 0
            bpList2.forEach {
                diastolicSum += it.diastolicBp
            }
            bpList2.forEach {
                systolicSum += it.systolicBp
            }
            LogTags.d("dbpSum==" + diastolicSum + "  sbpSum==" + systolicSum + " bpList =" + bpList2.size)
            // Both sums must be non-zero, so a day with no readings or only zero values gets an
            // empty BPWeekBean. Division floors: readings 120/80 and 130/85 give sums 250 and 165,
            // which average to 125 and 82.
            if (diastolicSum != 0 && systolicSum != 0 && bpList2.size > 0) {
                if (minHigh == 0) {
                    minHigh = (diastolicSum / bpList2.size);
                }
                if (minLow == 0) {
                    minLow = (systolicSum / bpList2.size);
                }
                if (maxHigh == 0) {
                    maxHigh = (diastolicSum / bpList2.size);
                }

                if (maxLow == 0) {
                    maxLow = (systolicSum / bpList2.size);
                }
                if ((diastolicSum / bpList2.size) < minHigh) {
                    minHigh = (diastolicSum / bpList2.size);
                }
                if ((diastolicSum / bpList2.size) > maxHigh) {
                    maxHigh = (diastolicSum / bpList2.size);
                }

                if ((systolicSum / bpList2.size) < minLow) {
                    minLow = (systolicSum / bpList2.size);
                }


                if ((systolicSum / bpList2.size) > maxLow) {
                    maxLow = (systolicSum / bpList2.size);
                }
                // Indices fill in order from an empty list, so add(x, ...) appends. The systolic
                // average is passed first and the diastolic second.
                bpWeekBeans.add(
                    x,
                    BPWeekBean(systolicSum / bpList2.size, diastolicSum / bpList2.size, Date(), 0, 0, 0,0)
                );
            } else {
                bpWeekBeans.add(x, BPWeekBean());
            }
            // Cleared so that the next day starts with no readings.
            bpList2.clear();
        }

        LogTags.e("bpList2===$bpWeekBeans");

        // With no data days the counters stay zero and the placeholder shows. Otherwise the upper
        // line is the highest/lowest systolic average and the lower line the highest/lowest
        // diastolic one.
        if (maxHigh != 0 && minHigh != 0 && maxLow != 0 && minLow != 0) {
            setSummaryText(
                "$maxLow/$minLow",
                "$maxHigh/$minHigh",
            );
        } else {
            setSummaryText("00.00 ", "00.00 ")
        }
        // Titles and entries have equal length, one per day of the month.
        mBind.detailChartTemp.xTitle = xTitle;
        mBind.detailChartTemp.setBPData(bpWeekBeans);
    }

    companion object {
        const val defaultIndex = 0;
    }

    /**
     * 设置顶部血的
     */
    fun setSummaryText(tempMax: String, temMin: String) {
        // Appends a space and the unit_bp string to each value; tempMax goes to the upper field
        // and temMin to the lower one.
        mBind.mTvBpMax.setText(
            tempMax + " " + StringResourceUtils.getString(
                OSportApplication.appGlobals,
                R.string.unit_bp
            )
        )
        mBind.mTvBpMin.setText(
            temMin + " " + StringResourceUtils.getString(
                OSportApplication.appGlobals,
                R.string.unit_bp
            )
        )
    }

}
