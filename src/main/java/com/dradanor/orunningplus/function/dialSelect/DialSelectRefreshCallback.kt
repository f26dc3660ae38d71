package com.dradanor.orunningplus.function.dialSelect

/**
 * The refreshed dial list of the dial list screen: it replaces the items of the screen's list in
 * place, so the click listeners that hold that list see the new items, and shows them.
 */
class DialSelectRefreshCallback(private val activity: DialSelectActivity) : (ArrayList<DialSelectItem>) -> Unit {
    override fun invoke(list: ArrayList<DialSelectItem>) {
        activity.dialList.clear()
        activity.dialList.addAll(list)
        activity.dialSelectAdapter?.setNewData(activity.dialList)
    }
}
