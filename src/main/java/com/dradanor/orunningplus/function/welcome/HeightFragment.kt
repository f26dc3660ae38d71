/*
 * Builds the height step of a welcome flow as three wheels: a whole-value wheel, a fraction wheel
 * and a unit wheel. initView registers the fragment on EventBus, colours the progress header,
 * builds the wheels and then applies skin colours. initWheelViews reads the "CURR_UNIT_HEIGHT"
 * preference each time it runs, choosing centimetre or feet/inch lists. It runs from initView,
 * from viewResume and on each "UPDATE_UNIT_SET" event. Selection handling goes to listener objects
 * that get this fragment plus the lists. The bus registration made in initView is undone in
 * onDestroy.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentHeightBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import events.EventMessage
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeightFragment : BaseFragment<FragmentHeightBinding>() {

    @JvmField
    var heightCm = 175f
    @JvmField
    var defaultHeight = "170"
    /**
     * Read once when the fragment is constructed. It decides whether initView's dark-theme branch
     * forces a background and white header text.
     */
    val isLightTheme = AppHelper.getAccountManager().isLightTheme()
    @JvmField
    val userInfo: UserInfoModel? = CommonUtils.getCurrentUserInfo()
    @JvmField
    var decimalSuffix = ".0"

    override fun getLayoutId(): Int
        = com.dradanor.orunningplus.R.layout.fragment_height

    override fun initInjector() {

    }

    override fun initView() {
        registerEventBus(this)
        mBind.layoutProgress.ivProgress.setImageResource(com.dradanor.orunningplus.R.drawable.progress_1_select)
        mBind.layoutProgress.tvNextStep.setTextColor(bgGrayColor)
        mBind.layoutProgress.tvCurrentStep.setTextColor(textColor)
        mBind.layoutProgress.tvLastStep.setTextColor(bgGrayColor)

        initWheelViews()


        //获取皮肤色值

        if (navBackColor1 != "") {

            // Skin colours are applied only when navBackColor1 is non-empty. In a dark theme, the
            // background comes from the first skin colour, or white when there is none.
            if (!isLightTheme) {
                val firstColor = backGroundColorLists?.get(0)
                // TextUtils.isEmpty also covers a null entry or a null list, both of which fall
                // back to white. Color.parseColor throws IllegalArgumentException on a string it
                // cannot parse.
                if (firstColor != "" && !TextUtils.isEmpty(firstColor)) {
                    mBind.layoutRoot.setBackgroundColor(
                            Color.parseColor(firstColor)
                    )

                } else {
                    mBind.layoutRoot.setBackgroundColor(
                            ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
                    )
                }

                mBind.tvTitle.setTextColor(
                        ContextCompat.getColor(OSportApplication.getContext(), com.dradanor.orunningplus.R.color.white_bg_color))
                mBind.layoutProgress.tvCurrentStep.setTextColor(
                        ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.layoutProgress.tvNextStep.setTextColor(
                        ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
                mBind.layoutProgress.tvLastStep.setTextColor(
                        ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            }

            //应用主色调
            if (getglobalTextColor1() != "") {
                // 文字颜色
                mBind.tvTitle.setTextColor(ColorUtils.dealColor(getglobalTextColor1()))
                // These calls run after the dark-theme block, so a non-empty global text colour
                // replaces the white set there.
                mBind.layoutProgress.tvCurrentStep.setTextColor(ColorUtils.dealColor(getglobalTextColor1()))
                mBind.layoutProgress.tvNextStep.setTextColor(ColorUtils.dealColor(getglobalTextColor1()))
                mBind.layoutProgress.tvLastStep.setTextColor(ColorUtils.dealColor(getglobalTextColor1()))

                //背景
                if (backGroundColorLists?.size == 2) {
                    // Exactly two skin colours give a left-to-right gradient.
                    var background: GradientDrawable? = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                            ColorUtils.dealColor(backGroundColorLists?.get(0)),
                            ColorUtils.dealColor(backGroundColorLists?.get(1))


                    )
                    )
                    mBind.layoutRoot.background = background
                } else {

                    // With one colour, or more than two, only the first is used as a flat
                    // background.
                    mBind.layoutRoot.setBackgroundColor(ColorUtils.dealColor(backGroundColorLists?.get(0)))
                }

            }
        }


    }

    override fun lazyLoadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventBus in initView, so onGetEvent stops receiving events once the
        // fragment is destroyed.
        unRegisterEventBus(this)


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        // Only this exact key rebuilds the wheels, which picks up a unit change saved to the
        // preference elsewhere.
        if (event.key == "UPDATE_UNIT_SET") {
            initWheelViews()
        }
    }

    override fun viewResume() {
        AppHelper.logDebug("viewResume")
        // Rebuilding on resume resets the wheels to the defaults for the unit currently saved.
        initWheelViews()
    }

    fun initWheelViews() {
        // New listeners replace earlier ones on every rebuild. Code 0 is given to the back button
        // and 1 to the next button.
        mBind.btnBack.setOnClickListener(
            HeightClickListener(
                this,
                0
            )
        )
        mBind.btnNext.setOnClickListener(
            HeightClickListener(
                this,
                1
            )
        )
        val cmList = ArrayList<Int>()
        val stHeightList = ArrayList<String>()
        val decimalHeightList = ArrayList<String>()
        val inchHeightList = ArrayList<String>()

        // Produces 120 to 220 inclusive, 101 values, so a wheel index equals cm - 120.
        var m = 120
        while (m < 221) {
            cmList.add(m)
            m += 1
        }

        // Fractions run from .0 to .9.
        for (n in 0..9) {
            decimalHeightList.add(".$n")
        }
        // Feet run from 3' to 7', five entries.
        for (feet in 3..7) {
            stHeightList.add("$feet'")
        }
        // Inches run from 0" to 11".
        for (inch in 0..11) {
            inchHeightList.add(inch.toString() + "\"")
        }


        // Index 0 is the centimetre label and index 1 the feet/inch label, matching the preference
        // values used below.
        val list = listOf(
            OSportApplication.getContext().resources.getString(
                com.dradanor.orunningplus.R.string.sport_unit_cm
            ),
            OSportApplication.getContext().resources.getString(
                com.dradanor.orunningplus.R.string.ftin
            )
        )
        // 单位cm 小数保留1位
        mBind.wheelHeight.setTextXOffset(10)
        mBind.wheelHeight.setLineSpacingMultiplier(2.0f)
        mBind.wheelHeight.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelHeight.setTextColorCenter(iconColor)


        // 0 = metric (cm), otherwise feet/inches
        val stringArr: List<Any>
        // A preference of 0 selects centimetres; any other value selects feet. In feet mode, index
        // 4 starts the wheel on 7', since the list is 3', 4', 5', 6', 7'.
        if (PreferenceUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.wheelHeight.currentItem = defaultHeight.toInt() - 120
            stringArr = cmList
        } else {
            mBind.wheelHeight.currentItem = 4
            stringArr = stHeightList
        }

        val intLineHeight = ArrayWheelAdapter(stringArr.toList())
        mBind.wheelHeight.adapter = intLineHeight
        // The listener gets both whole-value lists plus code 0 for this wheel; the fraction wheel
        // below uses code 1.
        mBind.wheelHeight.setOnItemSelectedListener(
            ActivityClickListener(
                this,
                cmList,
                stHeightList,
                0
            )
        )

        // 单位cm 小数保留1位
        mBind.wheelDecimal.setTextXOffset(10)
        mBind.wheelDecimal.setLineSpacingMultiplier(2.0f)
        mBind.wheelDecimal.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelDecimal.setTextColorCenter(iconColor)
        // The fraction wheel always restarts at its first entry, .0 or 0".
        mBind.wheelDecimal.currentItem = 0
        val decimalHeight: List<String> =
            if (PreferenceUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) decimalHeightList else {
                inchHeightList
            }
        val decimalInch = ArrayWheelAdapter(decimalHeight.toList())
        mBind.wheelDecimal.adapter = decimalInch
        mBind.wheelDecimal.setOnItemSelectedListener(
            ActivityClickListener(
                this,
                decimalHeightList,
                inchHeightList,
                1
            )
        )

        //cm ft
        mBind.wheelUnit.setTextXOffset(10)
        mBind.wheelUnit.setLineSpacingMultiplier(2.0f)
        // Only the unit wheel is set non-cyclic here.
        mBind.wheelUnit.setCyclic(false)
        mBind.wheelUnit.setDividerType(MyWheelView.DividerType.FILL)
        mBind.wheelUnit.setTextColorCenter(iconColor)
        // Mirrors the preference so the shown unit matches the lists loaded into the other two
        // wheels.
        if (PreferenceUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
            mBind.wheelUnit.currentItem = 0
        } else {
            mBind.wheelUnit.currentItem = 1
        }
        mBind.wheelUnit.adapter = ArrayWheelAdapter(list)
        // This listener receives all four lists and code 0.
        mBind.wheelUnit.setOnItemSelectedListener(
            HeightStrideWheelListener(
                this,
                cmList,
                decimalHeightList,
                stHeightList,
                inchHeightList,
                0
            )
        )
    }

    companion object {

        const val ZERO_INDEX = 0

    }

}
