/*
 * Fills a Realm query on menstruation history records. It calls h with a date held in a shared
 * reference, then a, then c with menstrualType "1", then a, then g with the fragment's history
 * date.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery
import java.util.Date
import kotlin.jvm.internal.Ref

class DayOnClickQuery(private val historyDate3: Ref.ObjectRef<Date>, private val fragment: MonthFragment): (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(queryFirst: RealmQuery<MenstruationHistoryBean>) {
        queryFirst.run {
            // The reference is read when the query runs, so a value set after this object is built
            // is still used.
            h(historyDate3.element)
            a()
            c("menstrualType", "1")
            a()
            g(fragment.historyDate)
        }
    }

}
