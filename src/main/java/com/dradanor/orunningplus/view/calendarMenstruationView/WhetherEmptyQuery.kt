/*
 * A stateless singleton that makes one c call on a Realm history query, with menstrualType and
 * "1", the same as MenstrualTypeSortedQuery.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.function.womensHealth.history.MenstruationHistoryBean
import io.realm.RealmQuery

object WhetherEmptyQuery: (RealmQuery<MenstruationHistoryBean>) -> Unit {
    override fun invoke(queryFirst: RealmQuery<MenstruationHistoryBean>) {
        queryFirst.c("menstrualType", "1")
    }

}
