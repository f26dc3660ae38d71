/*
 * Realm write block that turns isOpen off on the latest copy of the activity's menstruation model.
 * It returns Unit after writing, or null when findLatest finds no live copy.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm

class ClearPeriodFlagBlock(
    private val activity: PhysiologyGoalsSettingRemindActivity,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val menstruationModel = realm.findLatest(activity.menstruationModel)
        if (menstruationModel != null) {
            menstruationModel.isOpen = false
            return Unit
        }
        return null
    }
}
