/*
 * Realm write block that copies the activity's reminderTime, reminderHour and reminderMinute into
 * endTime, endHour and endMinute. All three are written in one transaction, so they commit
 * together or not at all; null means no live model.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm

class SaveRemindSettingsBlock(
    private val activity: PhysiologyGoalsSettingRemindActivity,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val menstruationModel = realm.findLatest(activity.menstruationModel)
        if (menstruationModel != null) {
            menstruationModel.endTime = activity.reminderTime
            menstruationModel.endHour = activity.reminderHour
            menstruationModel.endMinute = activity.reminderMinute
            return Unit
        }
        return null
    }
}
