/*
 * Passes each repair-row tap to a freshly built shared click listener, which gets the adapter and
 * the row's item and is fired against the activity's root view.
 */
package com.dradanor.orunningplus.function.diagnosticsSetting

import com.google.android.material.snackbar.a_2
import of.DiagnosticsSettingHolder

/**
 * Row clicks of the repair list: the shared click listener (a_2 kind 8) opens the fix for the
 * row's permission or setting on [activity].
 */
class DiagnosticsSettingItemClick(
    val activity: DiagnosticsSettingActivity,
    private val adapter: DiagnosticsSettingAdapter
) : DiagnosticsSettingHolder {

    override fun onItemClick(item: String) {
        a_2(8, adapter, item).onClick(activity.mBind.root)
    }
}
