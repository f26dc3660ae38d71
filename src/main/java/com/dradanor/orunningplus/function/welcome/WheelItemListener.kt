/*
 * Writes the weight page's wheel picks into the fragment as strings, or writes the unit choice
 * into preferences.
 */
package com.dradanor.orunningplus.function.welcome

import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener

/**
 * Wheels of the weight page: action 0 picks the whole number, 1 the decimal part; the unit wheel
 * (made without an action) stores 0 for kg or 1 for lb under CURR_UNIT.
 */
class WheelItemListener(
    private val action: Int,
    private val fragment: WeightFragment,
    private val items: List<*>,
) : OnItemSelectedListener {

    /**
     * The two-argument constructor fixes the action to UNIT, so the when below falls to its else
     * branch and stores the wheel index itself.
     */
    constructor(items: List<*>, fragment: WeightFragment) : this(UNIT, fragment, items)

    override fun onItemSelected(index: Int) {
        when (action) {
            0 -> fragment.defaultWeight = items[index].toString()
            1 -> fragment.suffix = items[index].toString()
            else -> PreferenceStore.putAny(index, "CURR_UNIT")
        }
    }

    companion object {
        private const val UNIT = 2
    }
}
