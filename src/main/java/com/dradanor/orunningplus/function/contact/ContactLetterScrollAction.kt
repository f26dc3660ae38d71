/*
 * Scrolls the contact picker to the group whose letter matches the reported one, but only when the
 * first argument is true. Each matching group index is converted to an adapter position and pinned
 * to the top of the layout manager.
 */
package com.dradanor.orunningplus.function.contact

import app.log.AppHelper
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import contacts.ContactGroup

internal class ContactLetterScrollAction(private val activity: ContactSelectActivity) :
    Function2<Boolean, String, Unit> {
    override fun invoke(p1: Boolean, p2: String) {
        if (p1) {
            AppHelper.logDebug("当前字符 -》 " + p2)
            // Every group with a matching letter triggers a scroll, so with duplicate letters the
            // last match wins.
            activity.adapter.groups.forEachIndexed { index, value ->
                if ((value as ContactGroup).letter == p2) {
                    val groupAdapter: GroupedRecyclerViewAdapter = activity.adapter
                    // Adapter position of the group, or -1 when the group index is out of range
                    val position = if (index >= 0 && index < groupAdapter.d_3.size) groupAdapter.b(index) else -1
                    val layoutManager = activity.layoutManager
                    layoutManager.scrollToPositionWithOffset(position, 0)
                    layoutManager.setStackFromEnd(true)
                }
            }
        }
    }
}
