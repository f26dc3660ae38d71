/*
 * Builds a Realm history query in three steps: d with the fragment's current history date, then a,
 * then c with the field menstrualType and the string "1".
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

class FirstMenstrualTypeQuery(private val fragment: MonthFragment): (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(queryFirst: RealmQuery<MenstruationHistoryBean>) {
        queryFirst.run {
            d(fragment.historyDate)
            a()
            c("menstrualType", "1")
        }
    }

}
