/*
 * Passes the fragment's menstruation bean to t on the received c, cast to k3_2. When t returns
 * non-null, the block sets lastTimeMenstruation from the first selected record's date.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref
import so.c

class SetLastTimeFromFirstBlock(private val fragment: MonthFragment, private val selectedFirst2: Ref.ObjectRef<List<MenstruationHistoryBean>>): (c) -> Unit? {
    override fun invoke(it: c): Unit? {
        // A c that is not k3_2 throws ClassCastException, and an empty list throws at [0].
        // Milliseconds become seconds, for example 1700000000123 gives 1700000000. The block
        // returns null if t or the date is null.
        return (it as k3_2).t(fragment.menstruationBean)?.let { model ->
            selectedFirst2.element[0].date?.let { date ->
                model.lastTimeMenstruation = date.time / 1000
            }
        }
    }

}
