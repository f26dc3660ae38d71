/*
 * Every selection writes the wheel index to preferences right away, so the last index the user
 * lands on is what stays stored.
 */
package com.obvelio.android.ble

import com.dradanor.orunningplus.utils.PreferenceStore
import com.dradanor.orunningplus.view.wheelView.listener.OnItemSelectedListener

/**
 * Unit wheel of the onboarding's unit step: the wheel index is the unit (0 metric, 1 imperial),
 * stored as CURR_UNIT.
 */
class WheelSelectListener : OnItemSelectedListener {
    override fun onItemSelected(index: Int) {
        // Stored as is, with no range check.
        PreferenceStore.putAny(index, "CURR_UNIT")
    }
}
