/*
 * Listener called with a deleted row's model; it changes the activity's lists, adapter and
 * needsRefresh flag.
 */
package com.dradanor.orunningplus.function.weight

import com.dradanor.db.model.WeightModel
import io.realm.kotlin.internal.b2_2

/**
 * Delete control of a weight record row: removes the record from the database and the list, and
 * marks the list as changed for the pages that show weights.
 */
class SessionsChangedListener(@JvmField val activity: WeightShowAllActivity) {
    fun onSessionsChanged(model: WeightModel) {
        // Removed from both lists the screen holds, so neither shows it again.
        activity.weightList.remove(model)
        activity.weightAdapter.data.remove(model)
        (com.bumptech.glide.d.s as b2_2).o(WeightRecordDeleter(model))
        activity.weightAdapter.notifyDataSetChanged()
        // Read when the screen is left, to tell the weight pages to reload.
        activity.needsRefresh = true
    }
}
