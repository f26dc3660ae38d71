/*
 * Applies d with the fragment's history date to a Realm history query. The date is read when the
 * query runs, not when this object is built.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

class DeleteHistoryByDateQuery(private val fragment: MonthFragment): (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
        it.d(fragment.historyDate)
    }

}
