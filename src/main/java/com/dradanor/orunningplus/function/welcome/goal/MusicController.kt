/*
 * Whichever wheel moves, the goal is recomputed from the current pair of positions, so the value
 * and unit wheels never leave the goal out of step.
 */
package com.dradanor.orunningplus.function.welcome.goal

import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener

/**
 * Value and unit wheels of the distance goal step. Either wheel reads both: the value picked on the
 * value wheel, taken as km on unit 0 and as miles on unit 1, becomes the fragment's goal in km.
 * The fragment comes first for the value wheel and the list first for the unit wheel.
 */
class MusicController private constructor(
    @JvmField val fragment: GoalsDistanceFragment,
    @JvmField val list: List<String>,
    @JvmField val unitWheel: Boolean
) : OnItemSelectedListener {
    constructor(fragment: GoalsDistanceFragment, list: List<String>) : this(fragment, list, false)

    constructor(list: List<String>, fragment: GoalsDistanceFragment) : this(fragment, list, true)

    override fun onItemSelected(index: Int) {
        val bind = fragment.mBind
        val valueIndex = if (unitWheel) bind.wheelDistance.currentItem else index
        val unit = if (unitWheel) index else bind.wheelUnit.currentItem
        val value = list[valueIndex].toFloat()
        // Miles are turned into km by dividing by 0.6213712: "5" on unit 1 gives about 8.05, while
        // on unit 0 it stays 5.0. Any unit other than 0 is taken as miles.
        fragment.distanceGoal = if (unit == 0) value else value / 0.6213712f
    }
}
