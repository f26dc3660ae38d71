/*
 * Realm write block that copies the activity's defaultCycleLength into periodMenstruation. The
 * value is read when the transaction runs, not when the block is built, and null means no live
 * model.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm

class SaveCycleValueBlock(
    private val activity: PhysiologyGoalsSettingRemindActivity,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val menstruationModel = realm.findLatest(activity.menstruationModel)
        if (menstruationModel != null) {
            menstruationModel.periodMenstruation = activity.defaultCycleLength
            return Unit
        }
        return null
    }
}
