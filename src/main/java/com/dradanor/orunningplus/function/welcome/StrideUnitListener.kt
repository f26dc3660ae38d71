/*
 * Keeps the walk stride page's wheel picks as raw strings in the fragment; StrideClickListener
 * parses them into centimetres later.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener

/**
 * Wheels of the walk stride page: action 0 picks the whole number, anything else the decimal
 * part, from the first list in centimetres or the second in feet and inches.
 */
class StrideUnitListener(
    private val fragment: WalkStrideFragment,
    private val centimetreList: List<String>,
    private val imperialList: List<String>,
    private val action: Int,
) : OnItemSelectedListener {

    override fun onItemSelected(index: Int) {
        // The unit is read again on every selection, so each string comes from the list of the
        // unit current at that moment, and index must lie within that list.
        val list = if (PreferenceStore.getInt("CURR_UNIT_HEIGHT", 0) == 0) centimetreList else imperialList
        if (action == 0) {
            fragment.defaultStrideWhole = list[index]
        } else {
            fragment.decimalSuffix = list[index]
        }
    }
}
