/*
 * Passes the fragment's menstruation bean to t on the received c, cast to k3_2. On a non-null
 * result it sets lastTimeMenstruation from the first selected record's date, the same as
 * SetLastTimeFromFirstBlock.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref
import so.c

class SetLastTimeFromFirstBlockAlt(private val fragment: MonthFragment, private val selectedFirst2: Ref.ObjectRef<List<MenstruationHistoryBean>>): (c) -> Unit? {
    override fun invoke(it: c): Unit? {
        // [0] throws on an empty list. Dividing by 1000 stores seconds, for example 1700000000999
        // gives 1700000000.
        return (it as k3_2).t(fragment.menstruationBean)?.let { model ->
            selectedFirst2.element[0].date?.let { date ->
                model.lastTimeMenstruation = date.time / 1000
            }
        }
    }

}
