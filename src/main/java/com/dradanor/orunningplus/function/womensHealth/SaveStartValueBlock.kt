/*
 * Realm write block that copies activity.defaultReminderDay into the model's period field when the
 * transaction runs. Unit means the value was written; null means findLatest found no live model.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm

class SaveStartValueBlock(
    private val activity: PhysiologyGoalsSettingRemindActivity,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val menstruationModel = realm.findLatest(activity.menstruationModel)
        if (menstruationModel != null) {
            menstruationModel.period = activity.defaultReminderDay
            return Unit
        }
        return null
    }
}
