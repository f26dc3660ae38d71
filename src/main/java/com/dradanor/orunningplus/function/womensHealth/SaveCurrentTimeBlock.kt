/*
 * Realm write block that sets pregnancyDueDate to the current time in whole Unix seconds. It
 * returns null without writing when findLatest yields no live model.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm
import java.util.Date

class SaveCurrentTimeBlock(
    private val activity: PhysiologyGoalsSettingPregnancyActivity,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val menstruationModel = realm.findLatest(activity.menstruationModel)
        if (menstruationModel != null) {
            // Integer division truncates, e.g. 1_700_000_123_456 ms is stored as 1_700_000_123.
            menstruationModel.pregnancyDueDate = Date().time / 1000
            return Unit
        }
        return null
    }
}
