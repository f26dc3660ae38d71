/*
 * Callbacks for the watch face list, with one instance for each value of code. The paging callback
 * and the refresh callback both go to the fragment's presenter when it is a ClockDialPresenter. A
 * row tap picks a confirm listener by code, installs it on the fragment's shared dialog and shows
 * the dialog.
 */
package com.dradanor.orunningplus.function.main.clockface

import android.view.View
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener as RefreshCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dradanor.orunningplus.function.main.clockface.mvp.ClockDialPresenter
import com.dradanor.orunningplus.view.CommonDialog
import com.dradanor.orunningplus.R.string as DialIds

/**
 * The watch face list's callbacks; code picks which: 0 and 2 load the next page (Veepoo, CRP),
 * 6 is the pull to refresh, and the others are taps on a row, which ask before pushing the dial
 * through the listener of the device family: 1 Veepoo themes, 4 FUNDO dials, 7 MelriTec dials, 5
 * the other lists. CRP rows (3) have no confirm listener on this page and ask nothing.
 */
class ItemListener(
    private val fragment: ClockFaceFragment,
    private val code: Int
) : com.chad.library.adapter.base.d, BaseQuickAdapter.RequestLoadMoreListener, RefreshCallback {

    override fun d(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // While a dial is being sent no other one can be chosen.
        if (fragment.isSending) {
            fragment.showToast(fragment.getString(DialIds.dial_send_tip))
            return
        }
        // Each listener gets the row's position, view and adapter, so the confirm step acts on the
        // row that was tapped.
        val listener: CommonDialog.OnClickBottomListener = when (code) {
            1 -> ClockFaceThemeDownloadListener(position, view, adapter, fragment)
            4 -> ClockFaceApplyListener(position, view, adapter, fragment)
            7 -> ClockFaceDownloadListener(position, view, adapter, fragment)
            5 -> ClockFaceDialPushListener(position, view, adapter, fragment)
            else -> return
        }
        // Setting the listener replaces any earlier one, so an earlier tap that was left
        // unconfirmed does nothing when OK is pressed later.
        fragment.dialog.setOnClickBottomListener_2(listener)
        fragment.setDiologColor(fragment.dialog)
        fragment.dialog.show()
    }

    /**
     * With a presenter of any other type, the load-more request does nothing.
     */
    override fun onLoadMoreRequested() {
        (fragment.presenter as? ClockDialPresenter)?.loadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Before the presenter exists the first load makes it and loads the list.
        val presenter = fragment.presenter as? ClockDialPresenter
        if (presenter != null) {
            presenter.loadDials()
        } else {
            fragment.lazyLoadData()
        }
    }
}
