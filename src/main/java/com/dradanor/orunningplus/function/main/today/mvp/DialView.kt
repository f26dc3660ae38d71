/*
 * showDialList casts its list to ArrayList<Any> without a check and forwards it to
 * onDialListLoaded, whose empty default lets a view override only that method.
 */
package com.dradanor.orunningplus.function.main.today.mvp

/**
 * What the dial presenter hands its list to.
 */
interface DialView {

    /** Dials or dial categories; tabs show only for more than one category. */
    @Suppress("UNCHECKED_CAST")
    fun showDialList(dialData: ArrayList<*>, isVeepooOrKCT: Boolean) = onDialListLoaded(dialData as ArrayList<Any>, isVeepooOrKCT)

    fun onDialListLoaded(dialData: ArrayList<Any>, isVeepooOrKCT: Boolean) {}
}
