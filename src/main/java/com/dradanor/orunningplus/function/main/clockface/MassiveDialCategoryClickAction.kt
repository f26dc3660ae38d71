/*
 * Handles a tap on a dial within a category by showing the fragment's dialog with a
 * LocalDialConfirmListener bound to that dial.
 */
package com.dradanor.orunningplus.function.main.clockface

class MassiveDialCategoryClickAction(
    private val fragment: MassiveDialFragment
) : (String, Int) -> Unit {

    override fun invoke(category: String, position: Int) {
        // An unknown category returns without showing anything. The position must lie within that
        // category's list, or the lookup throws.
        val dialList = fragment.dialMap[category] ?: return

        val dial = dialList[position]
        fragment.dialog.setOnClickBottomListener_2(
            LocalDialConfirmListener(fragment, dial)
        )
        fragment.setDiologColor(fragment.dialog)
        fragment.dialog.show()
    }
}
