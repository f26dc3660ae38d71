/*
 * Shows the welcome-flow stride step as three wheels: a whole-number wheel, a fraction wheel and a
 * unit wheel offering centimetres or feet/inches. setupWheelViews rebuilds the entry lists and
 * picks which list each wheel shows from the saved CURR_UNIT_HEIGHT preference. It also attaches
 * listeners that receive both the centimetre lists and the feet/inch lists. It runs from initView,
 * on every viewResume and whenever an UPDATE_UNIT_SET EventBus message arrives. The fragment
 * registers with EventBus in initView and unregisters in onDestroy, and initView also colours the
 * header from the theme settings.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.just.agentweb.R as AgentWebR
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStrideBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.AppConfig
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.log.AppHelper
import events.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dradanor.orunningplus.R.string as StringRes

class WalkStrideFragment : BaseFragment<FragmentStrideBinding>() {
    var defaultStrideValue = 55f
    /**
     * Label of the whole-number entry the wheel opens on. It starts as the centimetre entry "60"
     * and becomes "1'" when the saved unit is not 0.
     */
    var defaultStrideWhole = "60"
    /**
     * Fraction label paired with defaultStrideWhole: ".0" for centimetres, and the first inch
     * entry otherwise.
     */
    var decimalSuffix = ".0"

    val isDefaultTheme: Boolean = AppConfig.instance.defaultTheme
    val userInfo: UserInfoModel = UserDataRepository.getInstance().getUserInfo()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_stride

    override fun initInjector() {
    }

    override fun initView() {
        // Paired with unRegisterEventBus in onDestroy; between the two calls, every EventMessage
        // reaches onGetEvent.
        registerEventBus(this@WalkStrideFragment)
        mBind.welcomeTitle.setText(OSportApplication.getAppContext().getResources().getString(StringRes.welcome_stride_title))
        mBind.welcomePriteZo.stepOne.setImageResource(R.drawable.progress_1_select)
        mBind.welcomePriteZo.stepText2.setTextColor(BGGrayColor)
        mBind.welcomePriteZo.stepText1.setTextColor(textColor)
        mBind.welcomePriteZo.stepText3.setTextColor(BGGrayColor)

        // Wheels are built first; the theme code below touches only header views, the title and
        // the step texts, never the wheels.
        setupWheelViews()
        if (navBackColor1 != "") {
            // With a non-default theme, the top areas take entry 0 of backGroundColorLists and the
            // texts turn white. A set global text colour then overrides those texts, and fromTop
            // becomes a left-to-right gradient when exactly two colours are listed.
            if (!isDefaultTheme) {
                mBind.fromTop.setBackgroundColor(ColorUtils.strToColorint(backGroundColorLists?.get(0)))
                mBind.welcomeTop.setBackgroundColor(ColorUtils.strToColorint(backGroundColorLists?.get(0)))
                mBind.stepContainer.setBackgroundColor(ColorUtils.strToColorint(backGroundColorLists?.get(0)))
                mBind.welcomeTitle.setTextColor(ContextCompat.getColor(OSportApplication.getAppContext(), R.color.white_bg_color))
                mBind.welcomePriteZo.stepText1.setTextColor(ContextCompat.getColor(OSportApplication.getAppContext(), AgentWebR.color.white))
                mBind.welcomePriteZo.stepText2.setTextColor(ContextCompat.getColor(OSportApplication.getAppContext(), AgentWebR.color.white))
                mBind.welcomePriteZo.stepText3.setTextColor(ContextCompat.getColor(OSportApplication.getAppContext(), AgentWebR.color.white))
            }
            if (getglobalTextColor1() != "") {
                mBind.welcomeTitle.setTextColor(ColorUtils.strToColorint(getglobalTextColor1()))
                mBind.welcomePriteZo.stepText1.setTextColor(ColorUtils.strToColorint(getglobalTextColor1()))
                mBind.welcomePriteZo.stepText2.setTextColor(ColorUtils.strToColorint(getglobalTextColor1()))
                mBind.welcomePriteZo.stepText3.setTextColor(ColorUtils.strToColorint(getglobalTextColor1()))
                if (backGroundColorLists?.size == 2) {
                    val colors = IntArray(2)
                    colors[0] = ColorUtils.strToColorint(backGroundColorLists?.get(0))
                    colors[1] = ColorUtils.strToColorint(backGroundColorLists?.get(1))
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        colors
                    )
                    mBind.fromTop.background = gradientDrawable
                } else {
                    mBind.fromTop.setBackgroundColor(ColorUtils.strToColorint(backGroundColorLists?.get(0)))
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this@WalkStrideFragment)
    }

    /**
     * MAIN thread mode is needed because setupWheelViews changes views and adapters. Event types
     * other than UPDATE_UNIT_SET are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.type == "UPDATE_UNIT_SET") {
            setupWheelViews()
        }
    }


    /**
     * Each resume re-reads CURR_UNIT_HEIGHT and rebuilds the wheels, which also puts every wheel
     * back on its starting entry.
     */
    override fun viewResume() {
        AppHelper.logDebug("viewResume")

        setupWheelViews()
    }

    /**
     * Can run many times. Each call creates new lists, adapters and listeners, and the new click
     * listeners replace the earlier ones on both buttons. A CURR_UNIT_HEIGHT of 0, or no saved
     * value, selects centimetres; any other value selects feet/inches.
     */
    fun setupWheelViews() {
        // nextStep gets code 0 and canSkip gets code 1, each on its own StrideClickListener.
        mBind.nextStep.setOnClickListener( StrideClickListener(this@WalkStrideFragment, DEFAULT_VALUE) )
        mBind.canSkip.setOnClickListener( StrideClickListener(this@WalkStrideFragment, 1) )

        // heightWhole and stepLengthDecimal hold the centimetre entries, while stepLengthWhole and
        // heightDecimal hold the feet and inch entries.
        val heightWhole = ArrayList<String>()
        val heightDecimal = ArrayList<String>()
        val stepLengthWhole = ArrayList<String>()
        val stepLengthDecimal = ArrayList<String>()

        // Builds 121 entries, "30" to "150".
        var i: Int = 30
        while (i < 151) {
            heightWhole.add(i.toString() + "")
            i += 1
        }
        // Ten fraction entries, ".0" to ".9", for the fraction wheel in centimetre mode.
        i = 0
        while (i < 10) {
            stepLengthDecimal.add(".$i")
            i += 1
        }
        // Seven feet entries, "1'" to "7'".
        i = 1
        while (i < 8) {
            stepLengthWhole.add("$i'")
            i += 1
        }
        // Twelve inch entries, "0\"" to "11\"", for the fraction wheel in feet/inch mode.
        i = 0
        while (i < 12) {
            heightDecimal.add("$i\"")
            i += 1
        }

        //heightSplit
        val heightSplit: MutableList<String> = mutableListOf(
            OSportApplication.getAppContext().getResources().getString(StringRes.sport_unit_cm),
            OSportApplication.getAppContext().getResources().getString(StringRes.ftin)
        )


        mBind.heightWhole.setTextXOffset(10)
        mBind.heightWhole.setLineSpacingMultiplier(2.0f)
        mBind.heightWhole.setDividerType(MyWheelView.DividerType.FILL) //设置分割线的样式
        mBind.heightWhole.setTextColorCenter(iconColor) //设置选中项文字的颜色
        // Index 30 in the "30" to "150" list is "60", matching defaultStrideWhole, so the
        // centimetre wheel opens on 60. The item is set before the adapter is attached.
        if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.heightWhole.setCurrentItem(30)
            mBind.heightWhole.setAdapter(
                ArrayWheelAdapter(
                    heightWhole.toList()
                )
            )
        } else {
            // Feet mode opens on index 0, which is "1'".
            mBind.heightWhole.setCurrentItem(0)
            mBind.heightWhole.setAdapter(
                ArrayWheelAdapter(
                    stepLengthWhole.toList()
                )
            )
            // The defaults "60" and ".0" are centimetre entries, so the shown 1' 0" is taken instead.
            defaultStrideWhole = stepLengthWhole[0]
            decimalSuffix = heightDecimal[0]
        }
        // The listener gets the centimetre list first and the feet list second, plus code 0 for
        // this wheel. The fraction wheel below passes its lists in the same order with code 1.
        mBind.heightWhole.setOnItemSelectedListener(
            StrideUnitListener(
                this@WalkStrideFragment,
                heightWhole,
                stepLengthWhole,
                0
            )
        )

        //heightDecimal
        mBind.heightDecimal.setTextXOffset(10)
        mBind.heightDecimal.setLineSpacingMultiplier(2.0f)
        mBind.heightDecimal.setDividerType(MyWheelView.DividerType.FILL) //设置分割线的样式
        mBind.heightDecimal.setTextColorCenter(iconColor) //设置选中项文字的颜色
        // In both units the fraction wheel opens on index 0, ".0" or "0\"", the same entries
        // decimalSuffix holds.
        mBind.heightDecimal.setCurrentItem(0)
        if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.heightDecimal.setAdapter(
                ArrayWheelAdapter(
                    stepLengthDecimal.toList()
                )
            )
        } else {
            mBind.heightDecimal.setAdapter(
                ArrayWheelAdapter(
                    heightDecimal.toList()
                )
            )
        }
        mBind.heightDecimal.setOnItemSelectedListener(
            StrideUnitListener(
                this@WalkStrideFragment,
                stepLengthDecimal,
                heightDecimal,
                1
            )
        )

        //heightSplit

        mBind.heightSplit.setTextXOffset(10)
        mBind.heightSplit.setLineSpacingMultiplier(2.0f)
        // Only this two-entry wheel is made non-cyclic, so the cm and ft/in entries do not wrap
        // around.
        mBind.heightSplit.setCyclic(false)
        mBind.heightSplit.setDividerType(MyWheelView.DividerType.FILL) //设置分割线的样式
        mBind.heightSplit.setTextColorCenter(iconColor) //设置选中项文字的颜色
        // In heightSplit, index 0 is the cm label and index 1 the ft/in label, so the wheel opens
        // on the saved unit.
        if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.heightSplit.setCurrentItem(0)
        } else {
            mBind.heightSplit.setCurrentItem(1)
        }
        mBind.heightSplit.setAdapter(ArrayWheelAdapter(heightSplit))
        // This listener is given all four lists and code 2, so it holds the entries for both units
        // whichever unit is picked.
        mBind.heightSplit.setOnItemSelectedListener(
            HeightStrideWheelListener(
                this@WalkStrideFragment,
                heightWhole,
                stepLengthDecimal,
                stepLengthWhole,
                heightDecimal,
                2
            )
        )
    }
}
