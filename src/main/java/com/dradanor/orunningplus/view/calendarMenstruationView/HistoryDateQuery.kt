/*
 * Gives a Realm history query one d call with the fragment's history date. Its body matches
 * DeleteHistoryByDateQuery line for line.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

class HistoryDateQuery(private val fragment: MonthFragment): (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(it: RealmQuery<MenstruationHistoryBean>) {
        it.d(fragment.historyDate)
    }

}
