/*
 * Same steps as MonthRangeQuery: the first constructor date goes to h, then a, c with
 * menstrualType "1", a, and g with the second date.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date

class MonthRangeQueryAlt(private val theMonthDateFinally2: Date?, private val theMonthDateFirst2: Date?): (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(query: RealmQuery<MenstruationHistoryBean>) {
        query.run {
            // Either date being null throws NullPointerException here or at g below.
            h(theMonthDateFinally2!!)
            a()
            c("menstrualType", "1")
            a()
            g(theMonthDateFirst2!!)
        }
    }

}
