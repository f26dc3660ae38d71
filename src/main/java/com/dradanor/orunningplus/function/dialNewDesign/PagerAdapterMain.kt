/*
 * Gives a ViewPager its pages from a given fragment list: the count is the list size and page n is
 * fragments[n]; a null manager throws at construction.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class PagerAdapterMain(
    fm: FragmentManager?,
    fragments: List<Fragment>
) : FragmentPagerAdapter(fm!!) {
    val fragments: List<Fragment> = fragments

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
