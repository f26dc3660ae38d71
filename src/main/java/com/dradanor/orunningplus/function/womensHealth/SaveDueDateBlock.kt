/*
 * Realm write block that stores a due date and the date 280 days (40 weeks) earlier as Unix
 * seconds. The secondary constructor wraps a Date in a fresh Calendar, so the caller's object is
 * left untouched.
 */
package com.dradanor.orunningplus.function.womensHealth

import io.realm.kotlin.MutableRealm
import java.util.Calendar

class SaveDueDateBlock(
    private val activity: PhysiologyGoalsSettingPregnancyActivity,
    private val endCalendar: Calendar,
) : Function1<MutableRealm, Unit?> {
    // PregnancyGoalsChangeListener hands over the picked Date.
    constructor(activity: PhysiologyGoalsSettingPregnancyActivity, date: java.util.Date) :
        this(activity, Calendar.getInstance().apply { time = date })

    override fun invoke(realm: MutableRealm): Unit? {
        val menstruationModel = realm.findLatest(activity.menstruationModel)
        if (menstruationModel != null) {
            menstruationModel.pregnancyDueDate = endCalendar.time.time / 1000
            // add changes endCalendar in place, so each invoke moves it back another 280 days; run
            // an instance once. Because the shift is in local time, daylight-saving changes can
            // make the stored gap 24_192_000 s ± 3_600 s.
            endCalendar.add(Calendar.DAY_OF_MONTH, -280)
            menstruationModel.pregnancyLastTimeMenstruation = endCalendar.time.time / 1000
            return Unit
        }
        return null
    }
}
