/*
 * Onboarding step where the user picks a weight on three wheels: whole number, tenth and unit.
 * initView registers the fragment on the event bus, wires the buttons, marks the progress header,
 * builds the wheels and then applies theme colours from the base class. onDestroy unregisters the
 * fragment. An UPDATE_UNIT_SET event rebuilds all three wheels. Button and wheel selections go to
 * listener objects that are constructed with this fragment.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.just.agentweb.R
import com.valbelia.command.CommonUtils
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentWeightBinding
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import app.log.AppHelper
import com.obvelio.fundo.dfu.StringResourceUtils
import com.dradanor.orunningplus.R.string as StringRes
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import io.reactivex.internal.util.o_2

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import events.EventMessage

@Suppress("DEPRECATION")
class WeightFragment : BaseFragment<FragmentWeightBinding>() {

    /**
     * The wheels start at matching positions: index 45 of the 15-based weight list is 60, and
     * index 0 of the decimal list is ".0".
     */
    var defaultWeight = "60"
    var suffix = ".0"

    val userInfo = CommonUtils.getCurrentUserInfo()
    /**
     * Read once when the fragment is created, so a later unit change does not alter the background
     * branch in initView.
     */
    val isMetric = AppHelper.getAppConfig().isMetric

    override fun initInjector() = Unit

    override fun getLayoutId(): Int = LayoutIds.fragment_weight

    override fun initView() {
        registerEventBus(this)

        // One listener class serves both buttons, and the integer 0 or 1 tells the two instances
        // apart.
        mBind.nextButton.setOnClickListener(WeightClickListener(this, 0))
        mBind.backButton.setOnClickListener(WeightClickListener(this, 1))

        mBind.progressHeader.progressImage.setImageResource(DrawableIds.progress_1_select)

        mBind.progressHeader.nextStepLabel.setTextColor(bgGrayColor)
        mBind.progressHeader.currentStepLabel.setTextColor(textColor)
        mBind.progressHeader.lastStepLabel.setTextColor(bgGrayColor)

        initWheelViews()

        // Theme colours
        if (navBackColor1 == "") return

        // Imperial mode only: the first theme colour becomes the background, with white used when
        // it is empty or null, and the title and step labels turn white.
        if (!isMetric) {
            val firstColor = backGroundColorLists?.get(0)
            mBind.weightBackground.setBackgroundColor(
                if (firstColor != "" && !TextUtils.isEmpty(firstColor)) Color.parseColor(firstColor)
                else ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
            )
            mBind.weightTitle.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            mBind.progressHeader.currentStepLabel.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            mBind.progressHeader.nextStepLabel.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
            mBind.progressHeader.lastStepLabel.setTextColor(ContextCompat.getColor(OSportApplication.getContext(), R.color.white))
        }

        // When a global text colour exists, it replaces the label colours set above, and the
        // background is reassigned below in either unit mode.
        if (getglobalTextColor1() == "") return

        mBind.weightTitle.setTextColor(ColorUtils.getDrawableColor(getglobalTextColor1()))
        mBind.progressHeader.currentStepLabel.setTextColor(ColorUtils.getDrawableColor(getglobalTextColor1()))
        mBind.progressHeader.nextStepLabel.setTextColor(ColorUtils.getDrawableColor(getglobalTextColor1()))
        mBind.progressHeader.lastStepLabel.setTextColor(ColorUtils.getDrawableColor(getglobalTextColor1()))

        // Exactly two entries give a left-to-right gradient. Any other size, or a null list,
        // passes only the first entry (null for a null list) as a flat colour.
        if (backGroundColorLists != null && backGroundColorLists!!.size == 2) {
            val colors = intArrayOf(
                ColorUtils.getDrawableColor(backGroundColorLists?.get(0)),
                ColorUtils.getDrawableColor(backGroundColorLists?.get(1))
            )
            val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
            mBind.weightBackground.background = gd
        } else {
            mBind.weightBackground.setBackgroundColor(
                ColorUtils.getDrawableColor(backGroundColorLists?.get(0))
            )
        }
    }

    override fun lazyLoadData() = Unit

    override fun viewResume() = Unit

    /**
     * Rebuilds all three adapters on each call, so a rebuild triggered by an event also puts the
     * weight wheel back to 60 and the decimal wheel back to .0.
     */
    fun initWheelViews() {
        AppHelper.logDebug("-------------------------     weight")

        val option1Items = ArrayList<Int>()
        val option2Items = ArrayList<String>()

        // Weight range: 15–200
        var i = 15
        // Each pass continues with the value that addIntToList returns, so the loop ends only once
        // that value reaches 201.
        while (i < 201) {
            i = CommonUtils.addIntToList(i, option1Items, i, 1)
        }

        // Unit selector: kg / lb
        val option3Items = o_2.Z(
            StringResourceUtils.getString(OSportApplication.Companion, StringRes.kg, "getContext().resources.getString(id)"),
            StringResourceUtils.getString(OSportApplication.Companion, StringRes.lb, "getContext().resources.getString(id)")
        )

        // Ten labels, .0 through .9, so decimal index 3 is ".3".
        for (j in 0..9) {
            option2Items.add(".$j")
        }

        val adapter1 = ArrayWheelAdapter(option1Items)
        mBind.weightWheel.setTextXOffset(10)
        mBind.weightWheel.setLineSpacingMultiplier(2.0f)
        mBind.weightWheel.setDividerType(MyWheelView.DividerType.FILL)
        mBind.weightWheel.setTextColorCenter(iconColor)
        mBind.weightWheel.currentItem = 45
        mBind.weightWheel.adapter = adapter1
        // Tag 0 with the whole-number list here and tag 1 with the decimal labels below identify
        // which wheel fired; the unit wheel uses another constructor that takes the weight list.
        mBind.weightWheel.setOnItemSelectedListener(WheelItemListener(0, this, option1Items))

        val adapter2 = ArrayWheelAdapter(option2Items)
        mBind.decimalWheel.setTextXOffset(10)
        mBind.decimalWheel.setLineSpacingMultiplier(2.0f)
        mBind.decimalWheel.setDividerType(MyWheelView.DividerType.FILL)
        mBind.decimalWheel.setTextColorCenter(iconColor)
        mBind.decimalWheel.currentItem = 0
        mBind.decimalWheel.adapter = adapter2
        mBind.decimalWheel.setOnItemSelectedListener(WheelItemListener(1, this, option2Items))

        val adapter3 = ArrayWheelAdapter(option3Items)
        mBind.unitWheel.setTextXOffset(10)
        mBind.unitWheel.setLineSpacingMultiplier(2.0f)
        mBind.unitWheel.setCyclic(false)
        mBind.unitWheel.setDividerType(MyWheelView.DividerType.FILL)
        mBind.unitWheel.setTextColorCenter(iconColor)
        mBind.unitWheel.adapter = adapter3
        mBind.unitWheel.setOnItemSelectedListener(WheelItemListener(option1Items, this))
    }

    /**
     * Delivered on the main thread, which initWheelViews needs because it changes views; other
     * actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage) {
        if (event.action == "UPDATE_UNIT_SET") {
            initWheelViews()
        }
    }

    override fun onResume() {
        super.onResume()
        AppHelper.logDebug("onResume ")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerEventBus in initView; skipping it would leave the bus holding and
        // calling this destroyed fragment.
        unRegisterEventBus(this)
    }
}
