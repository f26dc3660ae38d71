/*
 * Shows a week of sleep data: a duration label, a percentage against the user's sleep goal, and a
 * chart sized to the screen width. The public fields avgSleep, totalSleep, weekDate and chartList
 * can be filled from outside, for example by the SleepWeekDateListener built with this fragment.
 * updateViews reads sleepMinutes and chartList, so new values appear only when it runs again. A
 * sticky "TodayDate" event supplies the week's date and triggers that redraw.
 */
package com.dradanor.orunningplus.function.details.sleepDetails.week

import android.graphics.drawable.GradientDrawable
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.internal.measurement.r4_2
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import events.EventMessage
import java.util.ArrayList
import java.util.Date
import app.sleep.week.SleepWeekDateListener
import logging.LogTag
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import strings.R as RU

class SleepDetailWeekFragment: BaseFragment<FragmentSleepDeatailWeekBinding>() {
    /**
     * 睡眠分数
     */
    private var sleepScore = 0

    /**
     * 总睡眠时长（分钟）
     */
    private var sleepMinutes = 0

    /** The week's average sleep in minutes, as the date listener computes it; updateViews shows it. */
    var avgSleep: Int
        get() = sleepMinutes
        set(value) {
            sleepMinutes = value
        }

    /** The week's total sleep in minutes, summed by the date listener for DEVICE_YC watches. */
    var totalSleep = 0

    /** The bound watch's device type, read when the fragment is created. */
    val currentDeviceName: String = CommonUtils.getDeviceType()

    /**
     * 当前时间
     */
    var weekDate = Date()

    /**
     * 图表数据
     */
    val chartList = ArrayList<Any>()

    private val configText: String = CommonUtils.getConfigText()

    override fun getLayoutId() = R.layout.fragment_sleep_deatail_week

    override fun initInjector() {

    }

    /**
     * updateViews runs first, so the labels read 0 h 0 min and 0% while sleepMinutes is still at
     * its initial 0.
     */
    override fun initView() {
        updateViews()
        mBind.a.gojiWeek(4)
        mBind.a.setListener(SleepWeekDateListener(this))
        // Colours are overridden only when a global text colour is set; otherwise the layout's own
        // colours stay. mBind.d takes the gray colour instead of the global one.
        if(getglobalTextColor1() != ""){
            mBind.f.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.e.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.g.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.h.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.i.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.d.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))

            // Exactly two background colours give a left-to-right gradient; any other count uses
            // only the first colour as a flat fill.
            if (backGroundColorLists?.size == 2) {
                val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(ColorUtils.parseColor(backGroundColorLists?.get(0)), ColorUtils.parseColor(backGroundColorLists?.get(1))))
                mBind.c.background = drawable
            } else {
                mBind.c.setBackgroundColor(ColorUtils.parseColor(backGroundColorLists?.get(0)))
            }

        }
    }

    override fun viewResume() {
    }

    override fun lazyLoadData() {
    }

    override fun onStart() {
        super.onStart()
        registerEventBus(this)
    }

    override fun onStop() {
        super.onStop()
        unRegisterEventBus(this)
    }

    /**
     * Because the subscription is sticky, the most recently posted sticky event is also delivered
     * when this fragment registers in onStart. A date chosen before the fragment started therefore
     * still reaches it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    fun onGetEvent(event: EventMessage) {
        if(event.tag == "TodayDate") {
            weekDate = event.data as Date
            LogTag.d("输出currDate==" + weekDate)
            mBind.a.setWeekTime(weekDate)
            // setWeekTime2 is called in addition only when CommonUtils.isSameValue matches the
            // given package-name string.
            if (CommonUtils.isSameValue(OSportApplication, r4_2.c_3, "com.dradanor.gojiactive")) {
                mBind.a.setWeekTime2(weekDate)
            }
            updateViews()
        }
    }

    /**
     * Hours and minutes come from integer division and remainder, so 450 minutes gives "7 h 30
     * min" in the localized units. The percentage is sleepMinutes divided by the user's sleepGoal,
     * times 100 and truncated. For example, 450 against a goal of 480 is 93.75, passed on as 93
     * with "%".
     */
    fun updateViews() {
        val hourStr = getString(RU.string.time_unit_h)
        val minStr = getString(RU.string.minuteshort)

        // Zero minutes skips the goal lookup and the division and shows fixed zero text.
        if (sleepMinutes == 0 ) {
            mBind.f.text =  "${0} $hourStr ${0} $minStr"
            mBind.e.text = "${0}%"
        } else {
            mBind.f.text =  "${sleepMinutes / 60} $hourStr ${sleepMinutes % 60} $minStr"
            val maxValue = UserDataRepository.getUserInfo().sleepGoal
            CommonUtils.setTextWithPrefix((sleepMinutes.toFloat() / maxValue * 100).toInt(),"%",mBind.e)
        }
        LogTag.d("输出chartList===￥chartList" + chartList)
        // 图表宽度取屏幕宽度
        val manager = OSportApplication.context.getSystemService("window") as WindowManager
        val metrics = DisplayMetrics()
        manager.defaultDisplay.getMetrics(metrics)
        mBind.b.setData(chartList, metrics.widthPixels,0)
        // setView is called only after setData has handed over the current chartList and width.
        mBind.b.setView()
    }





}
