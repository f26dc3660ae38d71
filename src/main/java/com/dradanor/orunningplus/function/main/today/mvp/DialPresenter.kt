package com.dradanor.orunningplus.function.main.today.mvp

/**
 * Presenter of the watch face list.
 */
interface DialPresenter {

    /** Drops the view; later responses reach no view. */
    fun detachView()
}
