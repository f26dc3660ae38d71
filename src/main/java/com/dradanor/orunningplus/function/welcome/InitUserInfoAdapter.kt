/*
 * Serves the welcome fragments to a ViewPager from a list the caller supplies. Both the page count
 * and the page order come from that list.
 */
package com.dradanor.orunningplus.function.welcome

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class InitUserInfoAdapter(fm: FragmentManager, datas: ArrayList<Fragment>) : FragmentStatePagerAdapter(fm) {
    lateinit var mFragmentList: List<Fragment>

    init {
        // Keeps the caller's list object itself rather than a copy. Later changes to it reach the
        // pager only after notifyDataSetChanged.
        mFragmentList = datas
    }

    override fun getCount(): Int {
        return mFragmentList.size;
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList.get(position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position)
    }
}
