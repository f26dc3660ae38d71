/*
 * A callback that receives a refreshed dial list, copies it into the fragment's existing dialList
 * and gives that same list object to the adapter. Anything else that holds a reference to dialList
 * therefore sees the new items.
 */
package com.dradanor.orunningplus.function.main.clockface

import com.dradanor.orunningplus.function.dialSelect.DialSelectItem

/**
 * The refreshed dial list of the watch face tab: it replaces the items of the tab's list in place,
 * so the click listeners that hold that list see the new items, and shows them.
 */
class DialListCallback(private val fragment: ClockFaceFragmentIC) : (ArrayList<DialSelectItem>) -> Unit {
    override fun invoke(list: ArrayList<DialSelectItem>) {
        fragment.dialList.clear()
        fragment.dialList.addAll(list)
        // With no adapter yet, the list is still updated, and the items appear once an adapter is
        // attached to it.
        fragment.adapter?.setNewData(fragment.dialList)
    }
}
