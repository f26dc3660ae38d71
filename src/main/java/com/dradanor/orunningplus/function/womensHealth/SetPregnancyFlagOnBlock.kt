/*
 * Realm write block that sets isOpen to true on the latest copy of the pregnancy activity's
 * menstruation model. Unit means the value was written; null means findLatest found no live copy.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm

class SetPregnancyFlagOnBlock(
    private val activity: PhysiologyGoalsSettingPregnancyActivity,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val menstruationModel = realm.findLatest(activity.menstruationModel)
        if (menstruationModel != null) {
            menstruationModel.isOpen = true
            return Unit
        }
        return null
    }
}
