/*
 * Writes a chosen date, as whole seconds, onto a fragment's menstruation record.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry

import io.realm.kotlin.MutableRealm

import java.util.Date

class SaveLastPeriodDate(private val fragment: PhysiologicalCycleLastFragment, private val date: Date) : Function1<MutableRealm, Unit?> {
    override fun invoke(mutableRealm: MutableRealm): Unit? {
        return mutableRealm.findLatest(fragment.menstruationModel)?.run {
            // Integer division drops milliseconds: 5_999 ms gives 5.
            lastTimeMenstruation = (date.getTime() / 1000).toLong()
        }
    }
}
