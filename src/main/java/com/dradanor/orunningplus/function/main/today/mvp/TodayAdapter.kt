package com.dradanor.orunningplus.function.main.today.mvp

/**
 * List form of the today page (TODAY_TYPE 0): the same cards as the grid, one per row; the
 * fragment only changes the layout manager.
 */
typealias TodayAdapter = TodayCardAdapter
