/*
 * Realm write block for the pregnancy screen's last-period date. It changes only the live
 * menstruation model that findLatest returns, and derives the due date from the same picked Date.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm
import java.util.Calendar
import java.util.Date

/**
 * Stores the picked last menstruation and the due date 280 days (40 weeks) later, both as epoch
 * seconds. Null means no model was found.
 */
class SaveLastMenstruationBlock(
    private val activity: PhysiologyGoalsSettingPregnancyActivity,
    private val date: Date,
) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val menstruationModel = realm.findLatest(activity.menstruationModel)
        if (menstruationModel != null) {
            // Dividing by 1000 drops the milliseconds.
            menstruationModel.pregnancyLastTimeMenstruation = date.time / 1000
            val dueDate = Calendar.getInstance()
            dueDate.time = date
            // Calendar.add counts calendar days in the phone's time zone and rolls over months and
            // years; the first day of a non-leap year gives its 281st day.
            dueDate.add(Calendar.DAY_OF_MONTH, 280)
            menstruationModel.pregnancyDueDate = dueDate.time.time / 1000
            return Unit
        }
        return null
    }
}
