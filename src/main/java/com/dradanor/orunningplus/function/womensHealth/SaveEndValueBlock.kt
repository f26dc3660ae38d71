/*
 * Realm write block that copies activity.defaultPeriodLength into the model's startReminder field
 * when the transaction runs. It returns Unit after writing, or null when findLatest finds no live
 * model.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm

class SaveEndValueBlock(
    private val activity: PhysiologyGoalsSettingRemindActivity,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val menstruationModel = realm.findLatest(activity.menstruationModel)
        if (menstruationModel != null) {
            menstruationModel.startReminder = activity.defaultPeriodLength
            return Unit
        }
        return null
    }
}
