/*
 * Builds a weekly health report screen from stored step and sleep records. It shows step, distance
 * and calorie totals and per-day bar charts for one week, each compared with the week before, plus
 * averages of sleep length, deep-sleep share, bed time and wake time, and the user's avatar and
 * gender. initView runs every step once, in a fixed order, and the activity's mutable fields carry
 * results between them: the totals are computed first, then compared, then layoutValue fills the
 * sleep block and finds the ViewPager, and layoutInflaterView adds the chart pages to it last. The
 * share button draws the scroll content into a bitmap and sends it through a chooser, with a
 * one-second guard against repeated shares.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.annotation.RequiresApi
import androidx.core.content.FileProvider
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.google.android.material.tabs.TabLayout
import com.just.agentweb.R
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.SleepModel
import com.dradanor.db.model.StepModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R.color as ColorIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityWeeklyNewspaperBinding
import com.dradanor.orunningplus.manager.AlarmStorage as HealthDataDao
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.view.linChart.SleepData
import com.dradanor.orunningplus.view.linChart.SleepLineChartData
import com.dradanor.orunningplus.view.them.ToolbarTextView

import constants.DownloadDirs
import app.log.AppHelper
import numbers.roundValue
import com.dradanor.orunningplus.R.string as StringRes
import timeutils.daysBetweenTodayAndSelectedDate
import timeutils.formatDateTime

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Implements the contract's View for WeeklyNewspaperPresenter; all displayed values are computed
 * from HealthDataDao queries during initView, and onResume only logs, so nothing is refreshed
 * afterwards.
 */
class WeeklyNewspaperActivity : BaseActivity<ActivityWeeklyNewspaperBinding>(),
    WeeklyNewspaperContract.View {
    /**
     * lateinit: created in initView before any presenter call, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: WeeklyNewspaperContract.Presenter
    /**
     * Sleep accumulators: getSleepData adds each counted day's minutes into these fields and then
     * divides by the number of counted days, so they hold sums during its loop and averages
     * afterwards, and they must start at zero for the averages to be right.
     */
    var avgSleepWake=0
    var avgSleep = 0
    /**
     * Bed time in minutes from midnight, in the range -720..719: clock times from 12:00 on are
     * stored minus 1440, so 23:10 becomes -50 and an average across midnight stays continuous.
     */
    var avgSleepAverage = 0
    var avgSleepdeeepWeek = 0
    /**
     * Totals of the comparison week, filled by getLastWeekChartSet and read only by getWeeksMore.
     */
    var totalDistanceLastWeek=0f
    var totalStepLastWeek=0
    var totalCaloriesLastWeek=0f
    /**
     * Per-day scratch values: getDate and getDate3 overwrite these for each of the seven days, so
     * after a chart build they hold day seven's step and calorie totals.
     */
    var totalStepd=0
    /**
     * Report-week totals from getChartSet, shown in the header, on the chart pages and in the
     * comparison.
     */
    var totalStep=0
    var totalCaloriesd=0f
    var totalCalories=0f
    var totalDistance=0f
    /**
     * Null until getDate2 runs, then the unrounded distance of the last day it summed.
     */
    var totalDistanced:Double?=null

    /**
     * Assigned in layoutValue and null before that, so layoutInflaterView only gets an adapter
     * onto it when it runs after layoutValue.
     */
    var viewPager: ViewPager? = null
    /**
     * Pages for the ViewPager in the order step, distance, calorie. layoutInflaterView appends to
     * it, so a second call would add three more pages; onDestroy empties it.
     */
    var myViewList: MutableList<View>? = ArrayList()
    var tabLyout: TabLayout? = null

    var currDate: Date = Date() // 当前日期

    /**
     * Each of getChartSet and getLastWeekChartSet clears this and refills it with one calorie bar
     * per record, x taken from daysBetweenTodayAndSelectedDate.
     */
    val caloriesSet: MutableList<BarEntry> = ArrayList()
    /**
     * Filled by dateAdd with the seven weekday strings, reminders_repeat_sun at index 0 through
     * reminders_repeat_sat at index 6.
     */
    val date: ArrayList<String> = ArrayList<String>()

    /**
     * Read once when the activity is constructed; HeadPortrait and gender query the repository
     * again rather than reading this field.
     */
    var userInfo: UserInfoModel = UserDataRepository.getInstance().userInfo
    /**
     * Wake time text, as HH:mm, of the last day counted by getSleepData.
     */
    var sleepWake = ""

    override fun getLayoutId(): Int {
        return LayoutIds.activity_weekly_newspaper
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        //设置Title
        initToolbar(
            mBind.includeToolbar,
            OSportApplication.getContext().resources.getString(StringRes.weekly_health_report),
            true
        )
        mBind.includeToolbar.ivShare.visibility = View.VISIBLE
        // The presenter has to exist and hold this view before any call below reaches it.
        mPresenter = WeeklyNewspaperPresenter()
        mPresenter.attachView(this)
        mPresenter.getHeadPortrait("输出")
        dateAdd()
        // Order matters: getWeeklyDataQuery fills the totals that getWeeksMore compares and that
        // layoutValue and layoutInflaterView display.
        getWeeklyDataQuery()
       getWeeksMore()
        gender()
        HeadPortrait()

        // Only registers the click listener; nothing is rendered until the user confirms the
        // dialog.
        share()
       // layoutValue computes the sleep averages, writes the labels and looks up the ViewPager and
       // TabLayout; layoutInflaterView relies on that ViewPager and has to stay after it.
       layoutValue()
        themeColor()
        layoutInflaterView()


    }
     /**
      * Inflates the three chart pages, writes the report-week totals into them, adds them to the
      * ViewPager and has the presenter draw each BarChart from the matching per-day map.
      */
     fun  layoutInflaterView(){
        val inflater = LayoutInflater.from(this)
        // 通过layoutinflater的inflate方法加载这些布局
        val view1: View =
            inflater.inflate(LayoutIds.view_weekly_pedometer, null)
        val view2: View =
            inflater.inflate(LayoutIds.view_weekly_distance, null)
        val view3: View =
            inflater.inflate(LayoutIds.view_weekly_calorie, null)
        // The casts throw ClassCastException if these ids are not BarCharts in the page layouts.
        val barChart = view1.findViewById<View>(ViewIds.bc_pedometer) as BarChart
        val barChart2 = view2.findViewById<View>(ViewIds.bc_distance) as BarChart
        val barChart3 = view3.findViewById<View>(ViewIds.bc_calorie) as BarChart
        // Steps are shown as the whole-number total, while distance and calories go through
        // roundValue.
        view1.findViewById<ToolbarTextView>(ViewIds.tv_weekly_step).text = "" + totalStep
        view2.findViewById<ToolbarTextView>(ViewIds.tv_weekly_distance).setText(
            "" + roundValue(
                totalDistance.toDouble()
            )
        )
        view3.findViewById<ToolbarTextView>(ViewIds.tv_weekly_calories).setText(
            "" + roundValue(
                totalCalories.toDouble()
            )
        )
        // Text colours are overridden only when the theme supplies a global text colour; otherwise
        // the layouts' own colours stay.
        if (getThemeColor()?.getGlobalTextColor() != null) {
            view1.findViewById<ToolbarTextView>(ViewIds.tv_step)
                .setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            view1.findViewById<ToolbarTextView>(ViewIds.tv_weekly_step)
                .setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            view1.findViewById<ToolbarTextView>(ViewIds.tv_view1)
                .setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            view2.findViewById<ToolbarTextView>(ViewIds.tv_tv_km)
                .setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            view2.findViewById<ToolbarTextView>(ViewIds.tv_weekly_distance)
                .setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            view2.findViewById<ToolbarTextView>(ViewIds.tv_view2)
                .setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            view3.findViewById<ToolbarTextView>(ViewIds.tv_kcal)
                .setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            view3.findViewById<ToolbarTextView>(ViewIds.tv_weekly_calories)
                .setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            view3.findViewById<ToolbarTextView>(ViewIds.tv_view3)
                .setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
        }
        // Added in page order: index 0 steps, 1 distance, 2 calories, matching the chart calls at
        // the end.
        if (myViewList != null) {

            myViewList?.add(view1)
        }
        if (myViewList != null) {

            myViewList?.add(view2)
        }
        if (myViewList != null) {

            myViewList?.add(view3)
        }
        if (viewPager != null) {
            viewPager!!.adapter = myViewList?.let { WeeklyPager(it) }
        }
        // true asks ViewPager for reverse drawing order, so earlier pages are drawn over later
        // ones while the transformer animates them.
        viewPager?.setPageTransformer(true, WeeklyDepthPageTransformer())
        // Each getDate call runs seven daily queries, so building the three charts costs 21 DAO
        // queries here.
        mPresenter.showBarChart2(getDate2(), barChart2)
        mPresenter.showBarChart(getDate(), barChart)
        mPresenter.showBarChart3(getDate3(), barChart3)
    }
    /**
     * Sums calories, distance and steps over the step records of the week that holds date and
     * stores them in the report-week totals. Each sum runs in Double and is narrowed at the end:
     * calories and distance become Float and steps are truncated to Int, so records of 4200 and
     * 3900 steps give 8100. An empty result leaves all three totals at zero.
     */
    private fun getChartSet(date: Date) {
        caloriesSet.clear()
        DateUtils.getWeekOfYear(date)
        val iterable: List<StepModel> =
            HealthDataDao.queryStepsByWeek(date)
        for (stepModel in iterable) {
        }
        var d = 0.0
        for (stepModel in iterable) {
            d += stepModel.calorie.toDouble()
        }
        totalCalories = d.toFloat()
        var d2 = 0.0
        for (stepModel in iterable) {
            d2 = d2 + stepModel.distance.toDouble()
        }
        totalDistance = d2.toFloat()
        var d3 = 0.0
        for (stepModel in iterable) {
            d3 += stepModel.step.toDouble()
        }
        totalStep = d3.toInt()
        // stepModel.time is in seconds; multiplying it by 1000 as a Long gives the milliseconds
        // Date expects.
        for (stepModel in iterable) {
            caloriesSet.add(
                BarEntry(
                    daysBetweenTodayAndSelectedDate(Date(stepModel.time * 1000.toLong())),
                    stepModel.calorie.toFloat()
                )
            )
        }
    }
    /**
     * Adds subTime minutes to the millisecond time startTime and formats the result as HH:mm in
     * the default time zone. The result wraps past midnight, so 23:30 plus 45 gives "00:15", and
     * callers get only the clock time, without any change of day.
     */
    private fun getEndTime(startTime:Long, subTime: Int): String {
        val end = Date(subTime * 60000 + startTime)

        // 格式化结束时间
        val endTimeFormat =
            SimpleDateFormat("HH:mm")
        val endTimeString: String = endTimeFormat.format(end)
      return endTimeString
    }
    /**
     * Works like getChartSet for the comparison week, writing the LastWeek fields; it also clears
     * and refills caloriesSet, replacing the bars getChartSet left there.
     */
    private fun getLastWeekChartSet(date: Date) {
        caloriesSet.clear()
        val queryStepsByWeek: List<StepModel> =
            HealthDataDao.queryStepsByWeek(date)
        for (stepModel in queryStepsByWeek) {
        }
        var d = 0.0
        for (stepModel in queryStepsByWeek) {
            d += stepModel.calorie.toDouble()
        }
        totalCaloriesLastWeek = d.toFloat()
        var d2 = 0.0
        for (stepModel in queryStepsByWeek) {
            d2 = d2 + stepModel.distance.toDouble()
        }
        totalDistanceLastWeek = d2.toFloat()
        var d3 = 0.0
        for (queryStepsByWeekModel in queryStepsByWeek) {
            d3 += queryStepsByWeekModel.step.toDouble()
        }
        totalStepLastWeek = d3.toInt()
        for (queryStepsByWeekModel in queryStepsByWeek) {
            caloriesSet.add(
                BarEntry(
                    daysBetweenTodayAndSelectedDate(
                        Date(
                            (queryStepsByWeekModel.time * 1000)
                        )
                    ),
                    queryStepsByWeekModel.calorie.toFloat()
                )
            )
        }
    }

    /**
     * Formats the averaged bed time into tvAvgBedTime. Zero shows "00 : 00 ". A negative value is
     * an evening time and gets 1440 added to return to clock minutes, so -90 becomes 1350 and
     * shows "22 : 30 ". A positive value is used as it is, so 570 shows "0 9 : 30". A minute value
     * of exactly 10 fails both the over-ten and under-ten tests and lands in the last branch.
     */
    private fun initBarCharAverage() {
        if (avgSleepAverage==0){
            mBind.tvAvgBedTime.text ="00" + " : " + "00"+" "
        }else if(avgSleepAverage<0){
            if (avgSleepAverage +1440< 600&&(avgSleepAverage +1440) % 60 > 10) {
                mBind.tvAvgBedTime.text = "0 " + (avgSleepAverage +1440) / 60 + " : " + (avgSleepAverage+1440) % 60
            } else if (avgSleepAverage+1440 < 600&& (avgSleepAverage +1440+1440) % 60 < 10) {
                mBind.tvAvgBedTime.text = "0 " + (avgSleepAverage +1440+1440) / 60 + " : " + "0 " + (avgSleepAverage+1440) % 60
            } else if (avgSleepAverage+1440 > 600&&(avgSleepAverage+1440 +1440) % 60 < 10) {
                mBind.tvAvgBedTime.text = "${(avgSleepAverage + 1440) / 60} : 0 ${(avgSleepAverage + 1440) % 60} "
            } else {
                mBind.tvAvgBedTime.text = "${(avgSleepAverage + 1440) / 60} : ${(avgSleepAverage + 1440) % 60} "
            }
        }else{
            if (avgSleepAverage < 600&&avgSleepAverage % 60 > 10) {
                mBind.tvAvgBedTime.text = "0 " + avgSleepAverage / 60 + " : " + avgSleepAverage % 60
            } else if (avgSleepAverage < 600&& avgSleepAverage % 60 < 10) {
                mBind.tvAvgBedTime.text = "0 " + avgSleepAverage / 60 + " : 0 " + avgSleepAverage % 60
            } else if (avgSleepAverage > 600&&avgSleepAverage % 60 < 10) {
                mBind.tvAvgBedTime.text = "${avgSleepAverage / 60} : 0 ${avgSleepAverage % 60} "
            } else {
                mBind.tvAvgBedTime.text = "${avgSleepAverage / 60} : ${avgSleepAverage % 60} "
            }
        }

    }
    //图标睡眠数据
    private fun initBarChart() {
        // Shows average sleep as hours and minutes and the deep-sleep share. With avgSleep 450 and
        // avgSleepdeeepWeek 135 the text is 7 and 30 with the unit strings, and 135 / 450 = 0.3 is
        // passed through roundValue, scaled by 100 and truncated by toInt. The zero check keeps
        // the ratio from being computed with a zero divisor.
        val h = getString(StringRes.time_unit_h)
        val min = getString(StringRes.minuteshort)
        if(avgSleep==0){
            mBind.tvAvgSleep.text = "0 " + h +" "+ "0 " + min
            mBind.tvDeepSleepPercent.text = "0%"

        }else{
            mBind.tvAvgSleep.text = "${avgSleep / 60} " + h + " " + avgSleep % 60 + " " + min
            val deep = roundValue( ((avgSleepdeeepWeek.toDouble() / avgSleep))) * 100
            mBind.tvDeepSleepPercent.text = deep.toInt().toString() + "%"
        }

    }
    /**
     * Same formatting as the bed time but with no negative case, since getSleepData never shifts
     * wake minutes: 435 shows "0 7 : 15".
     */
    private fun initBarChartWake() {
        if(avgSleepWake==0){
            mBind.tvAvgWakeTime.text ="00" + " : " + "00"+" "
        }else{
            if (avgSleepWake < 600&&avgSleepWake % 60 > 10) {
                mBind.tvAvgWakeTime.text = "0 " + avgSleepWake / 60 + " : " + avgSleepWake % 60
            } else if (avgSleepWake < 600&& avgSleepWake % 60 < 10) {
                mBind.tvAvgWakeTime.text = "0 " + avgSleepWake / 60 + " : " + "0 " + avgSleepWake % 60
            } else if (avgSleepWake > 600&&avgSleepWake % 60 < 10) {
                mBind.tvAvgWakeTime.text = "${avgSleepWake / 60} : 0 ${avgSleepWake % 60} "
            } else {
                mBind.tvAvgWakeTime.text = "${avgSleepWake / 60} : ${avgSleepWake % 60} "
            }
        }

    }

    //周同比是否显示对应信息
    fun getWeeksMore() {
        // Shows the absolute difference between the report week and the comparison week for
        // calories, steps and distance. Each icon is selected when the report week is at least as
        // high, so equal totals count as an increase; 42000 steps against 50000 shows 8000 with
        // the step icon unselected.
        if (totalCaloriesLastWeek > totalCalories) {
            mBind.tvCaloriesCompare.text=""+roundValue((totalCaloriesLastWeek- totalCalories).toDouble())
            mBind.ivCaloriesCompare.setSelected(false)
        } else {
            mBind.tvCaloriesCompare.text=""+roundValue((totalCalories-totalCaloriesLastWeek).toDouble())
            mBind.ivCaloriesCompare.setSelected(true)
        }
        if (totalStepLastWeek > totalStep) {
            mBind.tvStepCompare.text=""+(totalStepLastWeek-totalStep)
            mBind.ivStepCompare.setSelected(false)
        } else {
            mBind.tvStepCompare.text=""+(totalStep-totalStepLastWeek)
            mBind.ivStepCompare.setSelected(true)
        }
        if (totalDistanceLastWeek > totalDistance) {
            mBind.tvDistanceCompare.text=""+roundValue((totalDistanceLastWeek-totalDistance).toDouble())
            mBind.ivDistanceCompare.setSelected(false)
        } else {
            mBind.tvDistanceCompare.text=""+roundValue((totalDistance-totalDistanceLastWeek).toDouble())
            mBind.ivDistanceCompare.setSelected(true)
        }
    }


    //分享
    fun share() {
        // The flag lives in a Ref so that the listener lambda and onShareClicked share one mutable
        // value across clicks; each call to share() creates a fresh flag.
        val isShare = Ref.BooleanRef()
        mBind.includeToolbar.ivShare.setOnClickListener { onShareClicked(this, isShare, it) }
    }

    /**
     * The click handler is static and takes the activity as a parameter; with(activity) lets the
     * body use mBind, getString and startActivity as if it ran inside the activity.
     */
    companion object {
        /**
         * The share button's click: isShare lets one share go out per second.
         */
        @JvmStatic
        fun onShareClicked(activity: WeeklyNewspaperActivity, isShare: Ref.BooleanRef, view: View) = with(activity) {
            //分享弹框显示
            val dialog = getDialog(activity,
                ResourceUtils.getStringRes(StringRes.reminder),
                ResourceUtils.getStringRes(StringRes.leave_app_share_tip)
            )!!
                .setNegtive(ResourceUtils.getStringRes(StringRes.picture_cancel))
                .setPositive(ResourceUtils.getStringRes(StringRes.ok))


                // Dialog colours are applied before the listener is attached and before show().
                setDiologColor(dialog)
            dialog.setOnClickBottomListener_2(object : CommonDialog.OnClickBottomListener {
                override fun onCancelClick() {
                    dialog.dismiss()
                }
                override fun onOkClick() {
                    // While a share is in progress, OK only dismisses the dialog; the flag is
                    // cleared by the delayed reset below, not by the chooser returning.
                    if (!isShare.element){
                        isShare.element=true
                        //将要截屏的布局直接写在了Activity布局里面
                        val scrollView = mBind.svShare
                        //循环读取出来  并设置高度
                        var h = 0
                        // The height is the sum of the direct children's heights, so the bitmap is
                        // sized to the whole content rather than the visible viewport; a total of
                        // zero makes Bitmap.createBitmap throw IllegalArgumentException.
                        for (i in 0 until scrollView.childCount) {
                            val child = scrollView.getChildAt(i)
                            h += child.height
                            // For this package in day mode, each child gets a white background
                            // before drawing, so those areas are opaque in the image instead of
                            // keeping the new bitmap's transparent pixels; the backgrounds stay on
                            // the live views afterwards.
                            if (ColorUtils.getPackageName(OSportApplication.getContext()) == "com.dradanor.crivitwatch" && !PreferenceStore.getBoolean(
                                    "IS_NIGHT",
                                    false
                                )
                            ) {
                                child.setBackgroundColor(ColorUtils.parseColor("#FFFFFF"))
                            }
                        }
                        //获取出来要截屏的区域Bitmap
                        val bitmap = Bitmap.createBitmap(
                            scrollView.width, h,
                            Bitmap.Config.ARGB_8888
                        )
                        val canvas = Canvas(bitmap)
                        scrollView.draw(canvas)
                        //转化成uri，既可以直接保存到本地，也可以直接进行分享
                        val imgUri = ResourceUtils.saveBitmapToFile( bitmap )


                        val shareIntent = Intent()
                        // ACTION_SEND with an image MIME type and the URI in EXTRA_STREAM lets
                        // apps that accept a single image appear in the chooser.
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.type = "image/*"
                        // FileProvider turns the saved file into a content URI. The authority must
                        // match a provider declared in the manifest and the file must lie under
                        // one of its configured paths, or getUriForFile throws
                        // IllegalArgumentException.
                        shareIntent.putExtra(
                            Intent.EXTRA_STREAM,
                            FileProvider.getUriForFile(
                                ResourceUtils.getContext(),
                                DownloadDirs.authority,
                                imgUri
                            )
                        )
                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                getString(StringRes.today_str_share)
                            )
                        )
                        // 一秒后允许再次分享
                        Handler(Looper.getMainLooper()).postDelayed({
                            // Cleared on the main looper, the same thread onOkClick reads it on,
                            // so a second OK within one second is ignored without any locking.
                            isShare.element = false
                        }, 1000)
                    }
                    // Dismissed whether or not a share was started.
                    dialog.dismiss()
                }
            })
            dialog.show()
        }
    }

    override fun initInfo() {}
     /**
      * Loads the avatar with Glide only when iconPath differs from the empty string; otherwise the
      * layout's own image stays.
      */
     fun  HeadPortrait(){
        val iconPath = UserDataRepository.getInstance().userInfo.iconPath
        if(iconPath!=""){
            Glide.with(this).load(iconPath).into(mBind.ivHeadPortrait)

        }
    }

    /**
     * Appends to date, so calling this twice would give fourteen labels.
     */
    fun dateAdd() {

        date.add(getString(StringRes.reminders_repeat_sun))
        date.add(getString(StringRes.reminders_repeat_mon))
        date.add(getString(StringRes.reminders_repeat_tue))
        date.add(getString(StringRes.reminders_repeat_wed))
        date.add(getString(StringRes.reminders_repeat_thu))
        date.add(getString(StringRes.reminders_repeat_fri))
        date.add(getString(StringRes.reminders_repeat_sat))

    }

    /**
     * The selected state is set for any gender value other than 1, and the view's selector decides
     * the icon.
     */
    fun gender() {
        val gender = UserDataRepository.getInstance().userInfo.gender
        mBind.ivGender.setSelected(gender != 1)
    }


    /**
     * Property initializers run in declaration order when the activity is constructed, so
     * cLastWeek has to stay above dateLastWeek, which reads it.
     */
    val  cLastWeek: Calendar =GregorianCalendar()
    override fun initData() {}
    /**
     * Reference date for the charts and the range label; it is fixed at construction and does not
     * move if the screen stays open past a week boundary.
     */
    val  dateLastWeek:Date =DateUtils.getPreviousWeekStartMonday(cLastWeek.time)

    //步数图表
    fun getDate(): Map<String, List<BarEntry>> {
            // Builds the step series: one BarEntry per day with x from 1 to 7 and y that day's
            // summed steps. The list is stored under the single key "map", reassigned each pass to
            // the same list, so the returned map has one entry holding seven bars.
            val list: MutableList<BarEntry> = ArrayList()

            val map: MutableMap<String, List<BarEntry>> = HashMap()

            DateUtils.getWeekStartAtMidnight(dateLastWeek)
            //按周起始设置取上周起始日的前一天
            var historyTime = DateUtils.minusOneDay(
                if(PreferenceStore.getInt("time_format_week", 2)==0){
                    // time_format_week picks the week start: 0 uses getWeekEndAtMidnight, 1 uses
                    // getWeekStartAtMidnight, and any other value, including the default 2, uses
                    // getWeekStartMonday. The loop's first getNextDay then lands on that start
                    // day.
                    DateUtils.getWeekEndAtMidnight(dateLastWeek)
                }else  if(PreferenceStore.getInt("time_format_week", 2)==1){
                    DateUtils.getWeekStartAtMidnight(dateLastWeek)
                }else  {
                    DateUtils.getWeekStartMonday(dateLastWeek)
                }
            )

            for ((i, value) in (0 until 7).withIndex()) {

                // historyTime advances before each query, so passes 0 to 6 read the start day
                // through the sixth day after it.
                historyTime = DateUtils.getNextDay(historyTime)
                val weeklyStepModels: List<StepModel> =
                    HealthDataDao.queryStepsByHistory(historyTime, false)

                //计算当天的总步数
                var d = 0.0
                for (stepModel in weeklyStepModels) {
                    d += stepModel.step.toDouble()
                }
                // Summed in Double, then truncated to Int through Float; totalStepd keeps only the
                // current day's total.
                totalStepd = d.toFloat().toInt()
                list.add(BarEntry((i + 1).toFloat(), totalStepd.toFloat()))

                map["map"] = list
            }
            return map
        }


    //卡路里图表
    fun getDate3(): Map<String, List<BarEntry>> {
            // Calorie series, built like getDate's step series, except that each day's total goes
            // through roundValue before becoming the bar height.
            val list: MutableList<BarEntry> = ArrayList()

            val map: MutableMap<String, List<BarEntry>> = HashMap()

            DateUtils.getWeekStartAtMidnight(dateLastWeek)
            //按周起始设置取上周起始日的前一天
            var historyTime = DateUtils.minusOneDay(
                if(PreferenceStore.getInt("time_format_week", 2)==0){
                    DateUtils.getWeekEndAtMidnight(dateLastWeek)
                }else  if(PreferenceStore.getInt("time_format_week", 2)==1){
                    DateUtils.getWeekStartAtMidnight(dateLastWeek)
                }else  {
                    DateUtils.getWeekStartMonday(dateLastWeek)
                }
            )
            for ((i, value) in (0 until 7).withIndex()) {

                historyTime = DateUtils.getNextDay(historyTime)
                val weeklyStepModels: List<StepModel> =
                    HealthDataDao.queryStepsByHistory(historyTime, false)

                //计算当天的总卡路里
                var d = 0.0
                for (stepModel in weeklyStepModels) {
                    d += stepModel.calorie.toDouble()
                }
                totalCaloriesd = d.toFloat()

                list.add(BarEntry((i + 1).toFloat(), roundValue(totalCaloriesd.toDouble()).toFloat()))

                map["map"] = list
            }
            return map
        }


  //距离图表
  fun getDate2():Map<String,List<BarEntry>>{
            // Distance series using the same day walk as getDate; the bar uses the rounded value,
            // while totalDistanced keeps the raw Double of the day just summed.
            val list: MutableList<BarEntry> = ArrayList()

            val map: MutableMap<String, List<BarEntry>> = HashMap()

      DateUtils.getWeekStartAtMidnight(dateLastWeek)
      //按周起始设置取上周起始日的前一天
      var historyTime = DateUtils.minusOneDay(
          if(PreferenceStore.getInt("time_format_week", 2)==0){
              DateUtils.getWeekEndAtMidnight(dateLastWeek)
          }else  if(PreferenceStore.getInt("time_format_week", 2)==1){
              DateUtils.getWeekStartAtMidnight(dateLastWeek)
          }else  {
              DateUtils.getWeekStartMonday(dateLastWeek)
          }
      )
      for ((i, value) in (0 until 7).withIndex()) {

                historyTime = DateUtils.getNextDay(historyTime)
                val weeklyStepModels: List<StepModel> =
                    HealthDataDao.queryStepsByHistory(historyTime, false)

                //计算当天的总距离
                var d = 0.0
                for (stepModel in weeklyStepModels) {
                    d += stepModel.distance.toDouble()
                }
                totalDistanced = d
                list.add(BarEntry((i + 1).toFloat(), roundValue(d).toFloat()))
                map["map"] = list
            }
            return map
        }

    /**
     * Acts only for the white theme. The calls replace rather than add: the second
     * setSystemUiVisibility discards the light-status-bar flag set just before it, and the last
     * setStatusBarColor overrides the transparent colour with toolbarTabSelected.
     * setStatusBarColor only takes effect with FLAG_TRANSLUCENT_STATUS cleared and
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set, so those flag changes come first.
     */
    fun submergedNavigationBar() {
        val isWhite = getThemeColor()?.getThemeName() == "white"

        if (isWhite) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) // 白色状态栏
           getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            getWindow().setStatusBarColor(Color.TRANSPARENT)
            getWindow().getDecorView()
                .setSystemUiVisibility(
                    getWindow().getDecorView().getSystemUiVisibility()
                        and 0xfefefb1f.toInt()
                )
            val bgColorToolbarTabSelected = ColorIds.toolbarTabSelected
            getWindow().setStatusBarColor(resources.getColor(bgColorToolbarTabSelected))
        }
    }

    //睡眠数据
   fun getSleepData(mDate:Date){
        // historyTime starts one day after the week start, and every query uses the day before it,
        // so the seven passes read the week start through six days later. Each day that passes the
        // filters adds its sleep length, deep sleep, bed time and wake time to the accumulator
        // fields and increments avgSleepCount. Because the fields are added to and not reset here,
        // this expects to run once, with them at zero.
        var historyTime: Date = DateUtils.getNextDay(DateUtils.getWeekStartAtMidnight(mDate))

        var avgSleepCount = 0

        for (i in 1..7) {

            val sleepModels = HealthDataDao.querySleepSegments( DateUtils.minusOneDay(historyTime) )
            val fromJson =
                HealthDataDao.querySleepByDate( DateUtils.minusOneDay(historyTime) )

            // 处理数据部分
            val seg =  ArrayList<SleepData>()
            // A day missing either its segments or its summary is skipped without being counted,
            // so it does not pull the averages down.
            if (sleepModels.isEmpty() || fromJson == null) {
                historyTime = DateUtils.getNextDay(historyTime)
                continue
            }
            val list1:ArrayList<SleepModel> = ArrayList()
            val list2:ArrayList<SleepModel> = ArrayList()
            var index =0
            for (obj in sleepModels) {
                // 首尾两段类型为0的数据不计入
                if ((index == 0 && obj.sleepType == 0) || (index == sleepModels.size - 1 && obj.sleepType == 0)) {
                    index++
                    continue
                }

                // seg collects the kept segments for SleepLineChartData; a type-0 segment in the
                // middle of the list is kept.
                seg.add(SleepData(obj.sleepType, obj.sleepMinutes))

                // Segments are split by the clock hour of their start: hour 12 or earlier goes to
                // list2 and 13 onwards to list1, so 12:45 counts as morning and 13:00 as evening.
                val sleepTime: Calendar = Calendar.getInstance()
                sleepTime.timeInMillis = obj.sleepTime.toLong() * 1000
                val timemills = sleepTime.get(Calendar.HOUR_OF_DAY)

                if (timemills <= 12) {
                    list2.add(obj)
                } else {
                    list1.add(obj)
                }

                index++
            }
            // A day with no segment starting at or before hour 12 is skipped like a day without
            // data and is excluded from the day count below.
            if (list2.isEmpty()) {
               historyTime = DateUtils.getNextDay(historyTime)
               continue
            }


            // Bed time is based on the first evening segment when there is one, otherwise on the
            // first morning one: segments at 23:10 and 01:00 pick 23:10, while a night starting at
            // 00:30 picks that segment.
            var prevData: SleepModel = list2.first()
            if (!list1.isEmpty()){
                prevData=list1.first()
            }


            val timepm = fromJson.lightSleep
            val deeptime = fromJson.deepSleep
            // Sleep length is light plus deep minutes from the day's summary, not the sum of the
            // segments.
            val total = deeptime + timepm
            val s = formatDateTime(
                "yyyy-MM-dd HH:mm:ss",
                Date(
                    prevData.sleepTime.toLong() * 1000
                )
            )
            val lineChartData = SleepLineChartData(seg, total.toFloat(), s)

            avgSleep += total
            avgSleepdeeepWeek += deeptime
            val calendar = Calendar.getInstance()
            val timemills = fromJson.sleepTime.toLong() * 1000
            calendar.setTimeInMillis(timemills)
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minute = calendar.get(Calendar.MINUTE)
            AppHelper.logE(
                "avgSleepAverage=" + hour + " ++ " + minute + " ++" + fromJson.sleepTime
            )
            var startLG = ""
            // When prevData has type 0, the summary's clock time is used directly; otherwise
            // prevData.sleepLength minutes are added to it through getEndTime. Both paths give
            // "HH:mm" text, which the next lines split at the colon.
            if (prevData.sleepType == 0) {
                startLG =
                    String.format("%02d", hour) + ":" + String.format("%02d", minute)
            } else {
                startLG = getEndTime(
                    DateUtils.dateParsing(
                        "$hour:$minute",
                        SimpleDateFormat("HH:mm", Locale.getDefault())
                    ), prevData.sleepLength
                )
            }
            val sth = startLG.substring(0, startLG.indexOf(":"))
            val stm = startLG.substring(startLG.indexOf(":") + 1, startLG.length)
            // Converted back to minutes after midnight, so "23:10" gives 1390.
            var stime = sth.toInt() * 60 + stm.toInt()
        // 中午12点之后入睡的按前一天计算
        if (stime < 12 * 60) {
            stime += 0
        } else {
            // Times from 12:00 on move to the previous day: 1390 becomes -50, so averaging 23:10
            // with 00:30 (30) gives -10, which initBarCharAverage shows as 23:50.
            stime -= 24 * 60
        }
      avgSleepAverage+= stime
                // Wake time comes from the very last segment, including a trailing type-0 segment
                // that seg left out. A type-0 segment contributes its start time and any other its
                // start plus sleepMinutes, so 06:40 plus 35 gives 07:15, counted as 435.
                val obj1 = sleepModels.last()
            val calendarwake = Calendar.getInstance()
            val timemillswake = obj1.sleepTime.toLong() * 1000
            calendarwake.setTimeInMillis(timemillswake)
            val hourwake = calendarwake.get(Calendar.HOUR_OF_DAY)
            val minutewake = calendarwake.get(Calendar.MINUTE)
            var startLGwake = ""
            if (obj1.sleepType == 0) {
                startLGwake =
                    String.format("%02d", hourwake) + ":" + String.format("%02d", minutewake)
            } else {
                startLGwake = getEndTime(
                    DateUtils.dateParsing(
                        "$hourwake:$minutewake",
                        SimpleDateFormat("HH:mm", Locale.getDefault())
                    ), obj1.sleepMinutes
                )

            }

            val totalSth = startLGwake.substring(0, startLGwake.indexOf(":"))

            val totalStm = startLGwake.substring(startLGwake.indexOf(":") + 1, startLGwake.length)
            val time= totalSth.toInt() * 60 + totalStm.toInt()
            avgSleepWake += time
            // endLG repeats the wake computation to keep its text form in sleepWake.
            var endLG = ""
            if (obj1.sleepType == 0) {
                endLG =
                    String.format("%02d", hourwake) + ":" + String.format(
                        "%02d",
                        minutewake
                    )
            } else {
                endLG = getEndTime(
                    DateUtils.dateParsing(
                        "$hourwake:$minutewake",
                        SimpleDateFormat("HH:mm", Locale.getDefault())
                    ), obj1.sleepMinutes
                )
            }

            sleepWake=endLG
            // Only days that reach this point count towards the averages.
            avgSleepCount++

            historyTime = DateUtils.getNextDay(historyTime)
        }

        // Integer division truncates, so 2700 minutes over 6 days gives 450, and negative bed-time
        // sums truncate toward zero. With no counted day every field stays zero, which the
        // formatters show as their zero text.
        if(avgSleepCount != 0){//按有睡眠数据的天数求平均值
            avgSleep=avgSleep/avgSleepCount
            avgSleepdeeepWeek= avgSleepdeeepWeek/avgSleepCount
        }
        if(avgSleepCount != 0){//求清醒时间的均值
            avgSleepWake=avgSleepWake/avgSleepCount

        }
        if(avgSleepCount != 0){
            avgSleepAverage =avgSleepAverage/avgSleepCount
        }
    }

    /**
     * Fills both sets of totals. The report week comes from getPreviousWeekStartMonday of today,
     * and the comparison week from getPreviousWeekStartSunday of that date. getLastWeekChartSet
     * runs second, so caloriesSet ends up holding the comparison week's bars.
     */
    fun getWeeklyDataQuery() {
        val date = DateUtils.getPreviousWeekStartMonday(Date())
        //获取上周开始日期
        val dateLastWeek = DateUtils.getPreviousWeekStartSunday(date)
        //开始获取数据库信息计算
        getChartSet(date)
        getLastWeekChartSet(dateLastWeek)
    }

    /**
     * Chooses the displayed range with the same time_format_week rule as the chart builders, so
     * the label matches the charted days. It then runs getSleepData before the three sleep
     * formatters, which read the averages it leaves, writes the totals and the range label, and
     * finally looks up the ViewPager and TabLayout.
     */
    fun layoutValue() {
        DateUtils.getWeekStartAtMidnight(dateLastWeek)
        DateUtils.getWeekFinishAtMidnight(dateLastWeek)
        val weekStart: Date
        val weekEnd: Date
        if (PreferenceStore.getInt("time_format_week", 2) == 0) {
            weekStart = DateUtils.getWeekEndAtMidnight(dateLastWeek)
            weekEnd = DateUtils.getWeekEndFinishAtMidnight(dateLastWeek)
        } else if (PreferenceStore.getInt("time_format_week", 2) == 1) {
            weekStart = DateUtils.getWeekStartAtMidnight(dateLastWeek)
            weekEnd = DateUtils.getWeekFinishAtMidnight(dateLastWeek)
        } else {
            weekStart = DateUtils.getWeekStartMonday(dateLastWeek)
            weekEnd = DateUtils.getWeekFinishMonday(dateLastWeek)
        }
        AppHelper.logE("输出mBind.tvWeeksTime=" + dateLastWeek + "+" + weekStart + "+" + weekEnd)
        val calendar: Calendar = GregorianCalendar()
        getSleepData(dateLastWeek)
        initBarChart()
        initBarChartWake()
        initBarCharAverage()
        calendar.time = weekStart
        // Start and end are shown as MM/dd joined by a hyphen, with no year.
        val format: DateFormat = SimpleDateFormat("MM/dd")
        val start = format.format(weekStart)
        val end = format.format(weekEnd)
        mBind.tvWeeksTime.text = start + "-" + end
        mBind.tvStepTotal.text = "" + totalStep
        mBind.tvDistanceTotal.text = "" + roundValue(totalDistance.toDouble())
        mBind.tvCaloriesTotal.text = "" + roundValue(totalCalories.toDouble())
        viewPager = findViewById<ViewPager>(ViewIds.in_viewpager)
        val layout = findViewById<TabLayout>(ViewIds.tl_tab)
        tabLyout = layout
        // This runs before layoutInflaterView sets the adapter; TabLayout listens for the adapter
        // being set later and builds its tabs then.
        layout?.setupWithViewPager(viewPager)
    }

    override fun onClick(v: View) {
    }

    override fun onDestroy() {
        super.onDestroy()
        AppHelper.logE("onDestroy")
        // Drops the page views so the list no longer holds them once the activity is destroyed.
        myViewList?.clear()
    }

    override fun onResume() {
        super.onResume()
        AppHelper.logE("onResume")
    }

    override fun onStop() {
        super.onStop()
        AppHelper.logE("onStop")
    }

    override fun showHeadPortrait(ss: String) {
    }

    /**
     * Applies colours only when the theme has a global text colour, and the package overrides
     * below sit inside that check too. Sleep labels always get the gray or global text colour.
     * Themes other than white also recolour the comparison, the totals, the toolbar and the
     * backgrounds. Two package ids in day mode then force black text, which wins because it runs
     * afterwards.
     */
    fun themeColor() {

        if (getThemeColor()?.getGlobalTextColor() != null) {
            mBind.tvSleepTitle.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvAvgSleepLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGrayTextColor()))
            mBind.tvDeepSleepLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGrayTextColor()))
            mBind.tvBedTimeLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGrayTextColor()))
            mBind.tvWakeTimeLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGrayTextColor()))
            mBind.tvAvgSleep.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvDeepSleepPercent.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvAvgBedTime.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            mBind.tvAvgWakeTime.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
            if (getThemeColor()?.getThemeName() != "white") {
                mBind.tvCaloriesCompareLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvCaloriesCompare.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvStepCompareLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvStepCompare.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvDistanceCompareLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvDistanceTotal.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvDistanceCompare.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvCaloriesTotalLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvCaloriesTotal.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvStepTotalLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvStepTotal.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                mBind.tvDistanceTotalLabel.setTextColor(ColorUtils.parseColor(getThemeColor()?.getGlobalTextColor()))
                val isHaveColorTitle = AppConfig.getInstance().isHaveColorTitle()
                if (getThemeColor()?.getThemeName() != "white" || !isHaveColorTitle) {
                    mBind.includeToolbar.tvTitle.setTextColor(
                        ColorUtils.parseColor(getThemeColor()?.getNavTextColor())
                    )
                    mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                        ColorUtils.parseColor(getThemeColor()?.getNavBackColor())
                    )
                }
                if (getThemeColor()?.getNavImageColor() != ""){
                    mBind.includeToolbar.ivBack.setColorFilter(ColorUtils.parseColor(getThemeColor()?.getNavImageColor()))
                    mBind.includeToolbar.ivShare.setColorFilter(ColorUtils.parseColor(getThemeColor()?.getNavImageColor()))
                }
                val bgColorListSteps = getBackGroundColorLists()
                // Exactly two background colours give a left-to-right gradient on the header, with
                // the other sections' backgrounds cleared. Any other list puts its first colour as
                // a flat background on all four sections.
                if (bgColorListSteps != null && bgColorListSteps.size == 2) {
                    val colors =
                        intArrayOf(
                            ColorUtils.parseColor(
                                getBackGroundColorLists()?.get(0)
                            ),
                            ColorUtils.parseColor(
                                getBackGroundColorLists()?.get(1)
                            )
                        )// 分别为开始颜色，结束颜色
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors
                    )
                    mBind.layoutHead.background = gradientDrawable

                    mBind.layoutSleep.background = null
                    mBind.layoutCompare.background = null
                    mBind.layoutTotal.background = null
                    mBind.ivHeadPortrait.background = null
                } else {
                    mBind.layoutHead.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                    mBind.layoutSleep.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))

                    mBind.layoutCompare.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
                    mBind.layoutTotal.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))

                }
            }

            val packageNames = ColorUtils.getPackageName(
                ResourceUtils.getContext()
            )
            // Read as (day mode and the first package) or (day mode and the second package), since
            // && binds tighter than ||.
            if (!PreferenceStore.getBoolean(
                    "IS_NIGHT",
                    false
                ) && packageNames == "com.dradanor.silvercrestwatch"
                || !PreferenceStore.getBoolean(
                    "IS_NIGHT",
                    false
                ) && packageNames == "com.dradanor.crivitwatch"
            ) {
                // R here is the agentweb library's R class from the imports, so black is that
                // library's colour resource.
                mBind.tvDistanceTotal.setTextColor(ResourceUtils.getColor(R.color.black))
                mBind.tvCaloriesCompareLabel.setTextColor(ResourceUtils.getColor(R.color.black))
                mBind.tvCaloriesCompare.setTextColor(
                    ResourceUtils.getColor(
                        R.color.black
                    )
                )
                mBind.tvStepCompareLabel.setTextColor(ResourceUtils.getColor(R.color.black))
                mBind.tvStepCompare.setTextColor(
                    ResourceUtils.getColor(
                        R.color.black
                    )
                )
                mBind.tvDistanceCompareLabel.setTextColor(
                    ResourceUtils.getColor(
                        R.color.black
                    )
                )
                mBind.tvDistanceTotal.setTextColor(
                    ResourceUtils.getColor(
                        R.color.black
                    )
                )
                mBind.tvDistanceCompare.setTextColor(
                    ResourceUtils.getColor(
                        R.color.black
                    )
                )

                mBind.tvCaloriesTotalLabel.setTextColor(ResourceUtils.getColor(R.color.black))
                mBind.tvCaloriesTotal.setTextColor(ResourceUtils.getColor(R.color.black))
                mBind.tvStepTotalLabel.setTextColor(ResourceUtils.getColor(R.color.black))
                mBind.tvStepTotal.setTextColor(ResourceUtils.getColor(R.color.black))
                mBind.tvDistanceCompareLabel.setTextColor(ResourceUtils.getColor(R.color.black))
                mBind.includeToolbar.ivShare.setColorFilter(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
            }

            // For the white theme on any other package, the comparison block, the totals and the
            // toolbar take toolbarTabSelected, and the status bar is restyled through
            // submergedNavigationBar.
            if (getThemeColor()?.getThemeName()=="white" &&packageNames!="com.dradanor.silvercrestwatch" && packageNames!="com.dradanor.crivitwatch"
            ){
                mBind.layoutCompare.setBackgroundColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
                mBind.layoutTotal.setBackgroundColor(ResourceUtils.getColor(ColorIds.toolbarTabSelected))
                mBind.includeToolbar.toolbarBackground.setBackgroundColor(
                    ResourceUtils.getColor(
                        ColorIds.toolbarTabSelected
                    )
                )
                submergedNavigationBar()
            }
        }
    }
}

// The columns and theme colours under the names this screen reads them by.
private val SleepModel.sleepMinutes: Int get() = subTime
/**
 * These extension getters give DataColorModel's fields the getter-style names used above; each
 * returns the field's nullable String.
 */
private fun DataColorModel.getGlobalTextColor(): String? = globalTextColor
private fun DataColorModel.getGrayTextColor(): String? = grayTextColor
private fun DataColorModel.getThemeName(): String? = themeName
private fun DataColorModel.getNavTextColor(): String? = navTextColor
private fun DataColorModel.getNavBackColor(): String? = navBackColor
private fun DataColorModel.getNavImageColor(): String? = navImageColor
