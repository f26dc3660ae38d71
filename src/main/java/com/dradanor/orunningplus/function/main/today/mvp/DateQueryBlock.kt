/*
 * Applies query.d(date) with the stored date to whatever Realm query it receives.
 */
package com.dradanor.orunningplus.function.main.today.mvp

import io.realm.RealmQuery
import java.util.Date

internal class DateQueryBlock(private val date: Date) : (RealmQuery<*>) -> Unit {

    override fun invoke(query: RealmQuery<*>) {
        query.d(date)
    }
}
