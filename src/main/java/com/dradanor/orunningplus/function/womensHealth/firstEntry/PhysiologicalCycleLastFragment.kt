/*
 * Asks the user for the first day of their last period on three wheels (day, month and year) and
 * stores it once they confirm a date that is not in the future. initView themes the page and fills
 * the wheels, starting at today's date. It also gives each wheel a CycleDateWheelListener and a
 * CycleLastTouchListener, tagged 0 for day, 1 for month and 2 for year. The chosen date lives in
 * selectedDay, selectedMonth and selectedYear, which onClick reads when the user confirms. onClick
 * parses them strictly, and only for a past date writes through SaveLastPeriodDate, adds a
 * MenstruationHistoryBean, saves the cycle model and moves to the next step.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.d
import com.google.android.gms.internal.measurement.r4_2
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.id as ViewIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import com.dradanor.orunningplus.databinding.FragmentAboutPhysiologicalCycleLastBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.ResourceUtils
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.LogTags
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.obvelio.fundo.dfu.StringResourceUtils
import com.dradanor.orunningplus.R.string as StringRes
import app.log.AppHelper
import common.AppCommon
import com.vicpin.krealmextensions.p

import io.realm.kotlin.internal.b2_2

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class PhysiologicalCycleLastFragment :
    BaseFragment<FragmentAboutPhysiologicalCycleLastBinding>(),
    View.OnClickListener {

    init {
        UserDataRepository.sharedInstance
    }

    /**
     * Fetched once when the fragment is constructed; onClick passes this same reference back to
     * saveMenstruationRecord.
     */
    val menstruationModel: MenstruationModel =
        AppHelper.getDeviceManager().menstruation

    @JvmField var selectedYear = 2022
    @JvmField var selectedMonth = 6
    @JvmField var selectedDay = 1

    override fun getLayoutId(): Int = LayoutIds.fragment_about_physiological_cycle_last

    override fun initView() {
        // Starting from today means that confirming without moving a wheel saves today, which
        // passes the past-date check in onClick because the parsed date falls at midnight.
        selectedYear = DateUtils.getYear(Date())
        selectedMonth = DateUtils.getMonth(Date())
        selectedDay = AppCommon.getCurrentDay()
        val userType = StringResourceUtils.getPackageNameByKey(OSportApplication, r4_2.c_3)
        // Custom colors are applied only when a global text color is configured; with an empty
        // value the layout keeps its own colors.
        if (getglobalTextColor1() != "") {
            mBind.txt1.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
            mBind.txt2.setTextColor(ColorUtils.parseColor(getgrayTextColor1()))
            // For the white theme under this package, the title bar is forced to black with white
            // text instead of the configured nav colors.
            if (getThemeColor()?.themeName == "white" && userType == "com.example.clientapp") {
                mBind.llTitle.setBackgroundColor(ContextCompat.getColor(OSportApplication.getAppContext(), R.color.black))
                mBind.txtTitle.setTextColor(ContextCompat.getColor(OSportApplication.getAppContext(), R.color.white))
            } else {
                mBind.txtTitle.setTextColor(ColorUtils.parseColor(getglobalTextColor1()))
                mBind.llTitle.setBackgroundColor(ColorUtils.parseColor(getNavBackColor1()))
            }

            val colorList = getBackGroundColorLists()
            // Exactly two background colors give a left-to-right gradient; any other count falls
            // back to a solid fill with the first color.
            if (colorList != null && colorList.size == 2) {
                val colors = IntArray(2)
                colors[0] = ColorUtils.parseColor(getBackGroundColorLists()?.get(0))
                colors[1] = ColorUtils.parseColor(getBackGroundColorLists()?.get(1))
                val gradientDrawable =
                    GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
                mBind.registerContain.background = gradientDrawable
            } else {
                mBind.registerContain.setBackgroundColor(ColorUtils.parseColor(getBackGroundColorLists()?.get(0)))
            }
        }

        if (getnavImageColor1() != "") {
            mBind.ivBack.setColorFilter(ColorUtils.parseColor(getnavImageColor1()))
        }

        // Runs after the check above, so for this package the back icon is white even when a nav
        // image color is set.
        if (userType == "com.example.clientapp") {
            mBind.ivBack.setColorFilter(ContextCompat.getColor(OSportApplication.getAppContext(), R.color.white))
        }

        val months: List<String> = listOf(  ResourceUtils.getString(StringRes.longjanuary),ResourceUtils.getString(StringRes.longfebruary),ResourceUtils.getString(StringRes.longmarch),ResourceUtils.getString(StringRes.longapril),ResourceUtils.getString(StringRes.longmay),ResourceUtils.getString(StringRes.longjune),ResourceUtils.getString(StringRes.longjuly),ResourceUtils.getString(StringRes.longaugust),ResourceUtils.getString(StringRes.longseptember),ResourceUtils.getString(StringRes.longoctober),ResourceUtils.getString(StringRes.longnovember),ResourceUtils.getString(StringRes.longdecember))
        val dayList = ArrayList<String>()
        val yearList = ArrayList<String>()

        // the helper adds the day to the list and returns the next one
        var month = 1
        // The loop ends once the returned value reaches 32, so the day wheel always lists 31 days
        // whatever the month; impossible dates are rejected later by the strict parse in onClick.
        while (month < 32) {
            month = CommonUtils.addIntToList(month, dayList, month, 1)
        }
        // Offers only last year and this year, e.g. 2024 gives ["2023", "2024"].
        var year = selectedYear - 1
        while (year <= selectedYear) {
            yearList.add(year.toString())
            year++
        }

        mBind.day.textXOffset = 10
        mBind.day.lineSpacingMultiplier = 2f
        mBind.day.setDividerType(MyWheelView.DividerType.FILL)
        // 设置选中项文字颜色
        mBind.day.setTextColorCenter(iconColor)
        // Wheel positions are zero-based, so day 15 maps to index 14; the month wheel below does
        // the same, with 6 giving index 5 in months.
        mBind.day.currentItem = selectedDay - 1
        mBind.day.adapter =
            ArrayWheelAdapter(dayList)
        // The trailing number tells the listener which wheel it serves (0 day, 1 month, 2 year),
        // matching the touch listeners set at the end of initView.
        mBind.day.onItemSelectedListener =
            CycleDateWheelListener(
                this,
                dayList,
                0
            )

        mBind.month.textXOffset = 10
        mBind.month.lineSpacingMultiplier = 2f
        mBind.month.setDividerType(MyWheelView.DividerType.FILL)
        // 设置选中项文字颜色
        mBind.month.setTextColorCenter(iconColor)
        // 初始化时显示的数据
        mBind.month.currentItem = selectedMonth - 1
        mBind.month.adapter = ArrayWheelAdapter(months)
        mBind.month.onItemSelectedListener =
            CycleDateWheelListener(
                this,
                dayList,
                1
            )

        mBind.year.textXOffset = 10
        mBind.year.lineSpacingMultiplier = 2f
        mBind.year.setCyclic(false)
        // Selects the last entry, which is the current year.
        mBind.year.currentItem = yearList.size - 1
        mBind.year.setDividerType(MyWheelView.DividerType.FILL)
        // 设置选中项文字颜色
        mBind.year.setTextColorCenter(iconColor)
        mBind.year.adapter = ArrayWheelAdapter(yearList)
        mBind.year.onItemSelectedListener =
            CycleDateWheelListener(
                this,
                yearList,
                2
            )

        LogTags.TAG
        AppHelper.logInfo("usernameFragment  init ", LogTags.TAG)

        mBind.txtTitle.text =
            OSportApplication.getAppContext().resources.getString(StringRes.settings_womensHealth)
        mBind.ivBack.setOnClickListener(this)
        mBind.next.setOnClickListener(this)
        mBind.day.setOnTouchListener(
            CycleLastTouchListener(
                this,
                0
            )
        )
        mBind.month.setOnTouchListener(
            CycleLastTouchListener(
                this,
                1
            )
        )
        mBind.year.setOnTouchListener(
            CycleLastTouchListener(
                this,
                2
            )
        )
    }

    /**
     * Nothing is loaded lazily; all setup is done in initView.
     */
    override fun lazyLoadData() {}
    companion object {
        const val initialValue = 0
    }

    override fun initInjector() {}

    override fun onClick(v: View?) {
        when (v?.id) {
            // Both the previous-arrow id and the next button run the same save path.
            ViewIds.iv_menstrual_cycle_previous_last, ViewIds.next -> {
                // Parsing is strict, so an impossible day such as "31-2-2024" is not rolled
                // forward into the next month and nothing is saved.
                val format = SimpleDateFormat("dd-MM-yyyy")
                format.isLenient = false
                // An unparseable date returns silently: nothing is saved, no toast is shown and
                // the log below is skipped.
                val beginTime = try {
                    // The selected day, month and year are joined with "-" in the same order as
                    // the pattern, e.g. 5, 3 and 2024 become "5-3-2024".
                    format.parse(StringResourceUtils.joinWithSeparators(selectedDay, "-", selectedMonth, "-", selectedYear))
                } catch (e: ParseException) {
                    return
                }
                val nowTime = Date()
                // Saves only when now is later than the parsed midnight, so today and earlier days
                // are accepted and any later day shows the select-future-date toast.
                if (nowTime.compareTo(beginTime) > 0) {

                    //realm
                    val realm = d.s
                        ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
                    (realm as b2_2)
                        .o(SaveLastPeriodDate(this, beginTime))
                    // The period is also recorded as the calendar records one, so it is marked and listed.
                    val device = UserDataRepository.sharedInstance.getDeviceInfo()
                    MenstruationHistoryBean("", device.bleAddress, device.bleAddress, device.bleName, beginTime, "1").p()

                    UserDataRepository.sharedInstance
                    // Persists the model read at construction, after the period-date save and the
                    // history entry above.
                    AppHelper.getDeviceManager().saveMenstruationRecord(menstruationModel)

                    // The next step is shown only after all three writes above have been issued.
                    showWelecomNext2()
                } else {
                    showToast(OSportApplication.getAppContext().resources.getString(StringRes.select_future_date))
                }
                LogTags.TAG
                // Logged in both the saved case and the future-date case.
                AppCommon.logWithValue("bt_skipsaveuser  next", beginTime)
            }
            // The back arrow returns to the previous first-entry step without saving anything.
            ViewIds.iv_menstrual_cycle_last_back -> {
                showWelecomPrevious2()
            }
        }
    }

    override fun viewResume() {}

}

// The stored cycle under the name this page reads it by.
private val UserDataRepository.menstruation: MenstruationModel get() = getMenstruation()
