/*
 * Builds the stride step of the welcome flow: three wheel pickers for a whole value, a fractional
 * part and a unit, filled from fixed ranges and recoloured from the base class's theme values.
 * initView applies the colours and calls setupWheels. setupWheels runs again on every viewResume
 * and on each UPDATE_UNIT_SET event, so the wheels are rebuilt from the current CURR_UNIT_HEIGHT
 * preference. The fields unitSuffix, decimalSuffix and stride are exposed with JvmField, and every
 * listener built here is handed this fragment; setupWheels itself writes only unitSuffix. The
 * EventBus subscription opened in initView is closed in onDestroy.
 */
package com.dradanor.orunningplus.function.welcome

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import app.log.AppHelper
import com.just.agentweb.R
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentStrideBinding
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.utils.ColorUtils
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.dradanor.orunningplus.R.string as StringRes
import event.EventMessage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class RunStrideFragment : BaseFragment<FragmentStrideBinding>() {

    /**
     * Defaults to "100", the value the integer list starts on in the centimetre case: 30 + item 70
     * = 100.
     */
    @JvmField
    var unitSuffix: String = "100"
    /**
     * Matches ".0", item 0 of the metric fraction list, which setupWheels selects first.
     */
    @JvmField
    var decimalSuffix: String = ".0"
    /**
     * Taken from hasCustomTheme() once at construction; when false, initView paints the
     * backgrounds with the first theme colour and turns its texts white.
     */
    val isMetric: Boolean
    @JvmField
    val userInfo: UserInfoModel
    @JvmField
    var stride: Float = 100f

    init {
        isMetric = AppHelper.getAccountManager().hasCustomTheme()
        userInfo = UserDataRepository.getSharedInstance().getUserInfo()
        stride = 100F
    }




    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_stride
    }

    override fun initInjector() {

    }

    /**
     * Registering here pairs with unRegisterEventBus in onDestroy, so events reach onGetEvent
     * between the two calls.
     */
    override fun initView() {
        registerEventBus(this)
        mBind.f.text = AppGlobals.getAppContext().resources.getString(StringRes.running_stride)
        mBind.g.a.setImageResource(DrawableIds.progress_1_select)
        mBind.g.c.setTextColor(getBGGrayColor())
        mBind.g.d.setTextColor(textColor)
        mBind.g.b.setTextColor(getBGGrayColor())
        setupWheels()
        // Theme colours apply only when navBackColor1 is non-empty; otherwise the colours set just
        // above stay.
        if (navBackColor1 != ""){
            // Backgrounds take the first list entry and texts turn white; globalTextColor1 below,
            // if set, replaces that white because it is applied afterwards.
            if (!isMetric){
                mBind.a.setBackgroundColor(ColorUtils.colorOf(backGroundColorLists?.get(0)))
                mBind.e.setBackgroundColor(ColorUtils.colorOf(backGroundColorLists?.get(0)))
                mBind.d.setBackgroundColor(ColorUtils.colorOf(backGroundColorLists?.get(0)))
                mBind.g.d.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getAppContext(),
                        R.color.white
                    )
                )
                mBind.g.c.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getAppContext(),
                        R.color.white
                    )
                )
                mBind.g.b.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getAppContext(),
                        R.color.white
                    )
                )
                mBind.f.setTextColor(
                    ContextCompat.getColor(
                        AppGlobals.getAppContext(),
                        R.color.white
                    )
                )
            }
            if (globalTextColor1 != ""){
                mBind.f.setTextColor(ColorUtils.colorOf(globalTextColor1))
                mBind.g.d.setTextColor(ColorUtils.colorOf(globalTextColor1))
                mBind.g.c.setTextColor(ColorUtils.colorOf(globalTextColor1))
                mBind.g.b.setTextColor(ColorUtils.colorOf(globalTextColor1))
                // With exactly two entries the background becomes a left-to-right gradient from
                // entry 0 to entry 1; any other size, including one, uses entry 0 as a solid
                // colour.
                if (backGroundColorLists != null && backGroundColorLists!!.size == 2){
                    val gd = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(ColorUtils.colorOf(backGroundColorLists?.get(0)),ColorUtils.colorOf(backGroundColorLists?.get(1)))
                    )

                    mBind.a.background = gd
                }else{
                    mBind.a.setBackgroundColor(ColorUtils.colorOf(backGroundColorLists?.get(0)))
                }

            }
        }

    }

    override fun lazyLoadData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus(this)
    }

    /**
     * Delivered on the main thread because setupWheels touches views; keys other than
     * UPDATE_UNIT_SET are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetEvent(event: EventMessage){
        when(event.key){
            "UPDATE_UNIT_SET"->{
                setupWheels()
            }
        }

    }
    /**
     * Rebuilding on each resume picks up a unit preference changed while the fragment was not
     * shown.
     */
    override fun viewResume() {
        AppHelper.logDebug("viewResume")
        setupWheels()
    }
    /**
     * Rebuilds all three wheels from scratch, with fresh lists, adapters and listeners on each
     * call. The lists are 121 integers from 30 to 150, fractions ".0" to ".9", feet "1'" to "7'"
     * and inches 0" to 11". A CURR_UNIT_HEIGHT of 0 selects the integer and fraction lists; any
     * other value, such as 1 or 2, selects the feet and inch lists.
     */
    fun setupWheels(){
        mBind.c.setOnClickListener(StrideClickListener(this,0))
        mBind.b.setOnClickListener(StrideClickListener(this,1))
        val nums1:MutableList<Int> = ArrayList()
        val nums2:MutableList<String> = ArrayList()
        val nums3:MutableList<String> = ArrayList()
        val nums4:MutableList<String> = ArrayList()
        for (inx in 30..150){
            nums1.add(inx)
        }
        for (inx in 0 .. 9){
            nums3.add(".$inx")
        }
        for (inx in 1 .. 7){
            nums2.add(StringBuffer().append(inx).append("'").toString())
        }
        for (inx in 0 .. 11){
            nums4.add(StringBuffer().append(inx).append("\"").toString())
        }
        mBind.h.setTextXOffset(10)
        mBind.h.setLineSpacingMultiplier(2f)
        mBind.h.setDividerType(MyWheelView.DividerType.FILL)
        mBind.h.setTextColorCenter(iconColor)
        // metric units show centimetres, otherwise feet
        val heightList: List<Any>
        // Item 70 of 30..150 is 100; the feet list starts on item 0, "1'".
        if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", DEFAULT_VALUE) == 0){
            mBind.h.setCurrentItem(70)
            heightList = nums1
        }else{
            mBind.h.setCurrentItem(0)
            heightList = nums2
            // The default "100" is a centimetre entry, so the shown 1' is taken instead.
            unitSuffix = nums2[0]
        }
        mBind.h.adapter = ArrayWheelAdapter(heightList.toList())
        // The wheel listeners get both candidate lists plus a wheel index (0 here, 1 for the
        // fraction wheel), not only the list the adapter shows.
        mBind.h.setOnItemSelectedListener(StrideWheelListener(this,nums1,nums2,0))
        mBind.j.setTextXOffset(10)
        mBind.j.setLineSpacingMultiplier(2f)
        mBind.j.setDividerType(MyWheelView.DividerType.FILL)
        mBind.j.setTextColorCenter(iconColor)
        // The fraction wheel is reset to item 0 on every rebuild, which shows ".0" or 0".
        mBind.j.setCurrentItem(0)
        mBind.j.adapter = ArrayWheelAdapter((if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", DEFAULT_VALUE) == 0) nums3 else nums4).toList())
        mBind.j.setOnItemSelectedListener(StrideWheelListener(this,nums3,nums4,1))
        mBind.i.setTextXOffset(10)
        mBind.i.setLineSpacingMultiplier(2f)
        // Non-cyclic so the two-entry unit wheel does not wrap; its start item mirrors the
        // preference, 0 for cm and 1 for any other value.
        mBind.i.setCyclic(false)
        mBind.i.setDividerType(MyWheelView.DividerType.FILL)
        mBind.i.setTextColorCenter(iconColor)
        if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", DEFAULT_VALUE) == 0){
            mBind.i.setCurrentItem(0)
        }else{
            mBind.i.setCurrentItem(1)
        }
        val nums: List<String> = listOf(
            AppGlobals.getAppContext().resources.getString(StringRes.sport_unit_cm),
            AppGlobals.getAppContext().resources.getString(StringRes.ftin)
        )
        mBind.i.adapter = ArrayWheelAdapter(nums)
        // Receives all four value lists and index 1, the same index the fraction wheel's listener
        // gets.
        mBind.i.setOnItemSelectedListener(StrideUnitWheelListener(this,nums1,nums3,nums2,nums4,1))
    }

}
