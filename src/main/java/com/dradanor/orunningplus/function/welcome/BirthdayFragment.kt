/*
 * Welcome fragment for the birthday step: initView styles the progress bar, wires the back and
 * next buttons, builds the wheels and applies theme colours, while the wheels' listeners keep the
 * year, month and day fields current for the next step to store. The fields both seed the wheels
 * and receive their picks, so they are the state shared between the wheels and the buttons.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentBirthdayBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import java.util.ArrayList
import java.util.Calendar

/**
 * Birthday step of the welcome flow: year, month and day wheels. Next stores the picked date
 * through BirthdayUpdater.
 */
class BirthdayFragment : BaseFragment<FragmentBirthdayBinding>() {

    /**
     * Read once when the fragment is created.
     */
    @JvmField
    val userInfo: UserInfoModel = CommonUtils.getCurrentUserInfo()

    /**
     * The wheels start on 1996-01-01, the year BirthdayWheelListener falls back to.
     */
    @JvmField
    var year = 1996

    /**
     * 1-based like the wheel labels; the month wheel index is month minus 1.
     */
    @JvmField
    var month = 1

    /**
     * 1-based; the day wheel's listener stores index plus 1.
     */
    @JvmField
    var day = 1

    /**
     * Read once at creation, so a theme change while the page exists has no effect here.
     */
    val darkMode = AppHelper.getAccountManager().isDarkMode()

    override fun getLayoutId(): Int = LayoutIds.fragment_birthday

    override fun initInjector() {
    }

    override fun initView() {
        // The welcome flow's first progress image.
        mBind.layoutProgress.ivProgress.setImageResource(DrawableIds.progress_1_select)
        // Only the current step uses the text colour; the other two are grey.
        mBind.layoutProgress.tvNextStep.setTextColor(bgGrayColor)
        mBind.layoutProgress.tvCurrentStep.setTextColor(textColor)
        mBind.layoutProgress.tvLastStep.setTextColor(bgGrayColor)

        // 0 goes back, 1 saves and goes on.
        mBind.btnBack.setOnClickListener(BirthdayClickListener(this, 0))
        mBind.btnNext.setOnClickListener(BirthdayClickListener(this, 1))

        initWheelViews()

        // Theme colours apply only when navBackColor1 is set.
        if (navBackColor1 != "") {
            // In light mode the background takes the first theme colour and the texts turn white.
            if (!darkMode) {
                mBind.layoutRoot.setBackgroundColor(ColorUtils.dealColor(backGroundColorLists?.get(0)))
                mBind.tvTitle.setTextColor(
                    ContextCompat.getColor(OSportApplication.appContext, com.dradanor.orunningplus.R.color.white_bg_color)
                )
                mBind.layoutProgress.tvCurrentStep.setTextColor(ContextCompat.getColor(OSportApplication.appContext, R.color.white))
                mBind.layoutProgress.tvNextStep.setTextColor(ContextCompat.getColor(OSportApplication.appContext, R.color.white))
                mBind.layoutProgress.tvLastStep.setTextColor(ContextCompat.getColor(OSportApplication.appContext, R.color.white))
            }
            // A global text colour overrides the white texts set above.
            if (getglobalTextColor1() != "") {
                mBind.tvTitle.setTextColor(ColorUtils.dealColor(getglobalTextColor1()))
                mBind.layoutProgress.tvCurrentStep.setTextColor(ColorUtils.dealColor(getglobalTextColor1()))
                mBind.layoutProgress.tvNextStep.setTextColor(ColorUtils.dealColor(getglobalTextColor1()))
                mBind.layoutProgress.tvLastStep.setTextColor(ColorUtils.dealColor(getglobalTextColor1()))
                // Two colours make a left-to-right gradient; otherwise the first colour fills the
                // background.
                if (backGroundColorLists?.size == 2) {
                    mBind.layoutRoot.background = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ColorUtils.dealColor(backGroundColorLists?.get(0)),
                            ColorUtils.dealColor(backGroundColorLists?.get(1))
                        )
                    )
                } else {
                    mBind.layoutRoot.setBackgroundColor(ColorUtils.dealColor(backGroundColorLists?.get(0)))
                }
            }
        }
    }

    /**
     * Years run from 1900 to this year, months 1 to 12; the day list is refilled by the month
     * wheel's listener for the month and year picked.
     */
    fun initWheelViews() {
        val yearList = ArrayList<String>()
        // One entry per year, so a year sits at index year minus 1900.
        for (y in 1900..Calendar.getInstance().get(Calendar.YEAR)) {
            yearList.add(y.toString())
        }
        val monthList = ArrayList<String>()
        for (m in 1..12) {
            monthList.add(m.toString())
        }
        val dayList = ArrayList<String>()
        // All 31 days to start with, whatever the month.
        for (d in 1..31) {
            dayList.add(d.toString())
        }

        // The three wheels share one style.
        for (wheel in arrayOf(mBind.yearWheel, mBind.monthWheel, mBind.dayWheel)) {
            wheel.setTextXOffset(10)
            wheel.setLineSpacingMultiplier(2.0f)
            wheel.setDividerType(MyWheelView.DividerType.FILL)
            wheel.setTextColorCenter(iconColor)
        }

        mBind.yearWheel.adapter = ArrayWheelAdapter(yearList)
        // 1996 sits at index 96.
        mBind.yearWheel.currentItem = yearList.indexOf(year.toString())
        // The year listener gets the year list and kind 1.
        mBind.yearWheel.setOnItemSelectedListener(BirthdayWheelListener(this, yearList, 1))

        mBind.monthWheel.adapter = ArrayWheelAdapter(monthList)
        mBind.monthWheel.currentItem = month - 1
        // The month listener is handed the day list with kind 0, the list it refills.
        mBind.monthWheel.setOnItemSelectedListener(BirthdayWheelListener(this, dayList, 0))

        mBind.dayWheel.adapter = ArrayWheelAdapter(dayList)
        mBind.dayWheel.currentItem = day - 1
        // Stores the day 1-based, e.g. index 14 is day 15.
        mBind.dayWheel.setOnItemSelectedListener { index -> day = index + 1 }
    }

    override fun lazyLoadData() {
    }

    override fun viewResume() {
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
