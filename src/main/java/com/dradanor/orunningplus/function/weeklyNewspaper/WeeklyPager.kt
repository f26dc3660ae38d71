/*
 * PagerAdapter over a fixed list of views built up front; pages are added to and removed from the
 * container but never recreated.
 */
package com.dradanor.orunningplus.function.weeklyNewspaper

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * The pages of the weekly report: one prepared view per page.
 */
class WeeklyPager(private val views: List<View>) : PagerAdapter() {

    override fun getCount(): Int = views.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        // Removing it here lets instantiateItem add the same view again later, since a view still
        // in a parent cannot be added twice.
        container.removeView(item as View)
    }
}
