/*
 * Realm write block that copies three values the pregnancy activity holds at the moment it runs.
 * It must therefore be started after the time picker has set defaultTime, hour and minute. It
 * changes only the live model that findLatest returns.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm

/**
 * Copies the picked pregnancy reminder time (hour and minute, and their "HH : MM" text) into the
 * pregnancy end fields. Returns null and writes nothing when the model is missing.
 */
class SavePregnancySettingsBlock(
    private val activity: PhysiologyGoalsSettingPregnancyActivity,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val menstruationModel = realm.findLatest(activity.menstruationModel)
        if (menstruationModel != null) {
            menstruationModel.pregnancyEndTime = activity.defaultTime
            menstruationModel.pregnancyEndHour = activity.hour
            menstruationModel.pregnancyEndMinute = activity.minute
            return Unit
        }
        return null
    }
}
