/*
 * Every hook has an empty default body, so a view overrides only what it needs, and a presenter
 * may call any hook safely.
 */
package mvp

/**
 * View side of the detail screens' presenters: the loading state and the refresh points of the
 * detail pages, which a screen may leave alone. The pages name the same two hooks in several
 * ways; all of them are here.
 */
interface BaseView {

    fun showLoading() {}

    fun hideLoading() {}

    fun onDataReady() {}

    fun onFirstVisible() {}

    fun onViewReady() {}

    fun onDataRefresh() {}

    fun onFragmentHidden() {}

    fun onRefreshDone() {}

    fun refreshData() {}

    fun initListener() {}

    fun viewPause() {}
}
