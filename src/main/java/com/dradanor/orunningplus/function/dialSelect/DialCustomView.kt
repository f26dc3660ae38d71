package com.dradanor.orunningplus.function.dialSelect

/**
 * The custom watch face list screen; its presenter registers itself through setPresenter.
 */
interface DialCustomView {

    fun setPresenter(p: DialListPresenter) = bindPresenter(p)

    fun bindPresenter(p: DialListPresenter) {}
}
