/*
 * Adds two optional callbacks to DialView and MvpView; both default to doing nothing, so
 * implementers override only what they use.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import com.dradanor.orunningplus.bean.DialMelriTecBean

/**
 * The watch face page: the dial lists of every watch brand and the empty state.
 */
interface ClockDialView : DialView, MvpView {

    fun onMelriTecDialData(dialData: DialMelriTecBean) {}

    fun showEmptyView() {}
}
