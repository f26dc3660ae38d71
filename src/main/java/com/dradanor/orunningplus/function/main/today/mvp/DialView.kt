package com.dradanor.orunningplus.function.main.today.mvp

/**
 * What the dial presenter hands its list to.
 */
interface DialView {

    /** Dials or dial categories; tabs show only for more than one category. */
    fun showDialList(dialData: ArrayList<Any>, isVeepooOrKCT: Boolean) = onDialListLoaded(dialData, isVeepooOrKCT)

    fun onDialListLoaded(dialData: ArrayList<Any>, isVeepooOrKCT: Boolean) {}
}
