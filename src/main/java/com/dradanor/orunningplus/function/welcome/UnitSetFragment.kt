/*
 * Shows a non-cyclic two-entry wheel of metric and imperial display strings, started on the item
 * stored under CURR_UNIT (0 when unset). The selection goes to WheelSelectListener, and clicks on
 * b and a go to UnitSetClickListener with indices 0 and 1.
 */
package com.dradanor.orunningplus.function.welcome

import com.obvelio.android.ble.WheelSelectListener
import com.dradanor.orunningplus.AppGlobals
import com.dradanor.orunningplus.R.drawable as DrawableIds
import com.dradanor.orunningplus.R.layout as LayoutIds
import com.dradanor.orunningplus.base.BaseFragment
import com.dradanor.orunningplus.databinding.FragmentUnitSetBinding
import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.pickerView.adapter.ArrayWheelAdapter
import com.dradanor.orunningplus.view.wheelView.view.MyWheelView
import com.dradanor.orunningplus.R.string as StringRes

class UnitSetFragment : BaseFragment<FragmentUnitSetBinding>() {




    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getLayoutId(): Int {
        return LayoutIds.fragment_unit_set
    }

    override fun initInjector() {

    }

    /**
     * Each call builds a new adapter and listener; the wheel is not re-read on resume, since
     * viewResume is empty.
     */
    override fun initView() {
        mBind.b.setOnClickListener(UnitSetClickListener(this,0))
        mBind.a.setOnClickListener(UnitSetClickListener(this,1))
        mBind.c.a.setImageResource(DrawableIds.progress_1_select)
        mBind.c.c.setTextColor(getBGGrayColor())
        mBind.c.d.setTextColor(textColor)
        mBind.c.b.setTextColor(getBGGrayColor())
        val nums: List<String> = listOf(AppGlobals.getAppContext().resources.getString(StringRes.display_metr),
                AppGlobals.getAppContext().resources.getString(StringRes.display_imperial))
        mBind.d.setTextXOffset(10)
        mBind.d.setLineSpacingMultiplier(2f)
        mBind.d.setDividerType(MyWheelView.DividerType.FILL)
        mBind.d.setTextColorCenter(iconColor)
        mBind.d.setCyclic(false)
        // The stored index picks the entry directly: 0 shows display_metr and 1 shows
        // display_imperial.
        mBind.d.setCurrentItem(PreferenceStore.getInt("CURR_UNIT", DEFAULT_VALUE))
        mBind.d.adapter = ArrayWheelAdapter(nums)
        mBind.d.setOnItemSelectedListener(WheelSelectListener())
    }

    override fun lazyLoadData() {

    }
    override fun viewResume() {
    }
}
