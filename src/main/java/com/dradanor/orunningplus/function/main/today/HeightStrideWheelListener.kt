/*
 * Forwards each date from the DateSelectView arrows to TodayFragment.setCurrentDate and keeps no
 * state of its own.
 */
package com.dradanor.orunningplus.function.main.today

import com.dradanor.orunningplus.view.dateView.DateSelectView
import java.util.Date

/**
 * Arrows of the date bar: the stepped-to day becomes the fragment's day and its data is loaded.
 */
class HeightStrideWheelListener(@JvmField val fragment: TodayFragment) : DateSelectView.onDateChageListener {
    override fun OnChage(date: Date) {
        fragment.setCurrentDate(date)
    }
}
