/*
 * Shows one week of blood-pressure readings as a seven-day chart, with a summary of the highest
 * and lowest daily averages. The stored time_format_week setting decides which day the week starts
 * on. loadWeekData uses that start to bound a BPModel query for the current device, then walks
 * seven days, averaging each day into weekBpBeans and writing day/month labels into xTitles. The
 * date selector listener and the sticky TodayDate event update dayTime, which the seven-day walk
 * reads. setSummaryText fills the two summary lines.
 */
package com.dradanor.orunningplus.function.details.bpDeatails.week

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.obvelio.fundo.dfu.StringResourceUtils
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.bean.BPWeekBean
import com.dradanor.orunningplus.databinding.FragmentBpDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import app.log.AppHelper
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.utils.PreferenceStore
import event.EventMessage
import io.realm.kotlin.internal.b2_2
import java.util.Date
import launcher.CoroutineLauncher
import mvp.BaseView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BpDetailWeekFragment() : BaseFragment<FragmentBpDeatailWeekBinding>(), BaseView {
    /**
     * Holds the selected date. loadWeekData bounds its query with its argument but walks the days
     * from this field, so callers set both to the same date.
     */
    private var dayTime: Date = Date()

    /**
     * Holds the raw records of the last loaded week, replaced on each load.
     */
    private val bpWeekBeans: ArrayList<BPModel> = ArrayList()

    /**
     * Holds the chart entries: exactly seven after a load, with index 0 being the week's first
     * day.
     */
    private val weekBpBeans: ArrayList<BPWeekBean> = ArrayList()

    // These values are read but not used.
    init {
        AppHelper.getAccountManager().isLoggedIn()
        PreferenceStore.getBoolean("IS_NIGHT", false)
    }

    /**
     * Holds eight titles: one for each of the seven days plus a trailing empty one set after the
     * loop.
     */
    private val xTitles: Array<String?> = arrayOfNulls<String>(8)

    // This value is read but not used.
    init {
        UserDataRepository.getSharedInstance().currentDevice.deviceType
    }


    override fun initInjector() {
        // Stores the chosen date before reloading, because the seven-day walk reads dayTime.
        mBind.viewTime.listener = com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener { date ->
            dayTime = date
            loadWeekData(date)
        };
    }

    override fun initView() {
        if (getglobalTextColor1() != "") {
            AppHelper.getAccountManager()
            mBind.mTvBpMax.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.mTvBpMin.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            // The secondary labels take the gray text colour here, while the summary values use
            // the main colour.
            mBind.mTvHrv.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            mBind.tvBpOp.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            // Exactly two background colours become a left-to-right gradient; any other count uses
            // the first colour as a solid fill.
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
        // Seeds the selector with dayTime before the first load, so the picker and the chart show
        // the same week.
        mBind.viewTime.dayTime = (dayTime);
        // Assigns the same listener as initInjector, replacing it with identical behaviour.
        mBind.viewTime.listener = com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener { date ->
            dayTime = date
            loadWeekData(date)
        };
        loadWeekData(dayTime);

        // tvOp is made visible only when one of the two stored device flags is true.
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

    override fun getLayoutId(): Int {
        return R.layout.fragment_bp_deatail_week
    }

    override fun showLoading() {
    }
    override fun hideLoading() {

    }

    override fun viewResume() {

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

    /**
     * The event's data must be a Date or the cast throws. This handler only moves the selector and
     * does not call loadWeekData itself.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    fun onGetEvent(eventMessage: EventMessage) {
        if (eventMessage.type == "TodayDate") {
            dayTime =eventMessage.data as Date;
            mBind.viewTime.setWeekTime(dayTime);
        }
    }

    /**
     * 处理详情图表数据格式
     */
    fun loadWeekData(dateTime: Date) {
        val deviceInfoModel = UserDataRepository.getSharedInstance().currentDevice;
        var bpList: List<BPModel>
        //获取血压历史数据
        //获取startTime
        var startTime: Date
        // time_format_week defaults to 2. A value of 0 starts the week at getWeekEndAtMidnight, 1
        // at getWeekStartAtMidnight, and any other value at the Monday start.
        if (PreferenceStore.getInt(
                "time_format_week",
                2
            ) == 0
        )
            startTime = DateUtils.getWeekEndAtMidnight(dateTime)
        else if (PreferenceStore.getInt(
                "time_format_week",
                2
            ) == 1
        )
            startTime = DateUtils.getWeekStartAtMidnight(dateTime)
        else
            startTime = DateUtils.getWeekStartMonday(dateTime);
        //获取startTime对应的Calendar实例
        val calendar = java.util.Calendar.getInstance()
        // The end is the start plus six days at 23:59:59, so the range spans seven calendar days;
        // milliseconds are left as they were.
        calendar.setTime(startTime)
        //计算endTime
        calendar.add(java.util.Calendar.DAY_OF_MONTH, 7 - 1)
        //设置时间为23:59:59
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 23)
        calendar.set(java.util.Calendar.MINUTE, 59)
        calendar.set(java.util.Calendar.SECOND, 59)

        LogTags.d("开始日期：" + startTime)
        LogTags.d("结束日期：" + calendar.getTime())
        // Bounds are divided by 1000 because record times are stored in seconds. DEVICE_OPLAYER
        // records must also be flagged isHistory.
        if (deviceInfoModel.deviceType == "DEVICE_OPLAYER") {
            bpList = CommonUtils.queryList(
                com.bumptech.glide.d.s as b2_2,
                BPModel::class,
                "mac == $0 AND time >= $1 AND time <= $2 AND isHistory == true",
                *arrayOf(
                    deviceInfoModel.bleAddress,
                    startTime.time / 1000,
                    calendar.getTime().time / 1000
                )
            )
        }else {
            bpList = CommonUtils.queryList(
                com.bumptech.glide.d.s as b2_2,
                BPModel::class,
                "mac == $0 AND time >= $1 AND time <= $2",
                *arrayOf(
                    deviceInfoModel.bleAddress,
                    startTime.time / 1000,
                    calendar.getTime().time / 1000
                )
            )
        }

        var diastolicSum = 0
        var systolicSum = 0
        bpWeekBeans.clear();
        weekBpBeans.clear();
        bpWeekBeans.addAll(bpList)
        var j = 0
        DateUtils.getWeekStartAtMidnight(dayTime)
        // The start is recomputed from dayTime with the same three-way rule as the query. The
        // walked days therefore match the queried range whenever dayTime equals the argument.
        if (PreferenceStore.getInt(
                "time_format_week",
                2
            ) == 0
        )
            startTime = DateUtils.getWeekEndAtMidnight(dayTime)
        else if (PreferenceStore.getInt(
                "time_format_week",
                2
            ) == 1
        )
            startTime = DateUtils.getWeekStartAtMidnight(dayTime)
        else
            startTime = DateUtils.getWeekStartMonday(dayTime);
        val bpList2 = ArrayList<BPModel>()
          // Zero means that no day with data has been seen yet, so the first averaged day seeds
          // all four values. maxLow and minLow track systolic averages; maxHigh and minHigh track
          // diastolic ones.
          var minHigh = 0;
        var minLow = 0;
        var maxHigh = 0;
        var maxLow = 0;
        for (x in 0 until 7) {
            CoroutineLauncher.getDayStartTime(startTime)
            CoroutineLauncher.getDayEndTime(startTime)
            // j is the day index for the current startTime.
            j = CoroutineLauncher.getDayIndex(startTime)
            for (i in bpList) {
                // A record belongs to the current day when its day-of-month minus one equals j.
                // The whole week list is scanned once per day.
                if (DateUtils.getDayOfMonth(Date(i.time * 1000L)) - 1 == j) {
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
            // Both sums must be non-zero, otherwise the day gets an empty BPWeekBean. Division
            // floors: readings 118/76 and 121/79 give sums 239 and 155, which average to 119 and
            // 77.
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
                // The list starts empty and x rises by one each pass, so add(x, ...) appends. The
                // systolic average is passed first and the diastolic second.
                weekBpBeans.add(
                    x,
                    BPWeekBean(systolicSum / bpList2.size, diastolicSum / bpList2.size, Date(), 0, 0, 0,0)
                )
                LogTags.d("bpList2==$weekBpBeans");
            } else {
                weekBpBeans.add(x, BPWeekBean());
                LogTags.d("bpList2==$weekBpBeans");
            }
            // Cleared so that the next day starts with no readings.
            bpList2.clear()
            // The title for day x comes from the same startTime used for j, before it is advanced,
            // so entry x and title x describe the same day.
            xTitles[x] =
                (DateUtils.getDayOfMonth(startTime)).toString() + "/" + DateUtils.getMonth(
                    startTime
                ).toString()
            startTime = DateUtils.getNextDay(startTime)
        }
        // With no data days the placeholder shows. Otherwise the upper line is the highest/lowest
        // systolic average and the lower line the highest/lowest diastolic one.
        if (maxHigh != 0 && minHigh != 0 && maxLow != 0 && minLow != 0) {
            setSummaryText(
                "$maxLow/$minLow",
                "$maxHigh/$minHigh",
            );
        } else {
            setSummaryText("00.00 ", "00.00 ")
        }
        // Blanks the eighth slot, so the chart receives eight titles for seven entries.
        xTitles[7] = ""

        LogTags.d("输出bpList2=$weekBpBeans")
        // Titles are assigned before the entries are handed over.
        mBind.detailChartTemp.xTitle = (xTitles);
        mBind.detailChartTemp.setBPData(weekBpBeans);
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
