/*
 * Fills a Realm history query from two dates given at construction. The later-named date goes to h
 * and the other to g, with c on menstrualType "1" between them and a after each of the first two
 * steps.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date

class MonthRangeQuery(private val theMonthDateFinally: Date?, private val theMonthDateFirst: Date?): (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(query: RealmQuery<MenstruationHistoryBean>) {
        query.run {
            // Both dates are nullable but asserted with !!, so a null date throws
            // NullPointerException at its call.
            h(theMonthDateFinally!!)
            a()
            c("menstrualType", "1")
            a()
            g(theMonthDateFirst!!)
        }
    }

}
