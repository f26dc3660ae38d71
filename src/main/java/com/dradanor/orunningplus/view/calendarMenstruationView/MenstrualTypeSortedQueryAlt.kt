/*
 * A stateless singleton whose single c call, with menstrualType and "1", is identical to
 * MenstrualTypeSortedQuery's body.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

object MenstrualTypeSortedQueryAlt: (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(querySorted: RealmQuery<MenstruationHistoryBean>) {
        querySorted.c("menstrualType", "1")
    }

}
