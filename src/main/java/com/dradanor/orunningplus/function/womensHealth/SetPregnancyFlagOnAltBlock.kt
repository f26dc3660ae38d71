/*
 * Realm write block that sets isOpen to true on the pregnancy activity's model. Its body matches
 * SetPregnancyFlagOnBlock, and null means nothing was written.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm

class SetPregnancyFlagOnAltBlock(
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
