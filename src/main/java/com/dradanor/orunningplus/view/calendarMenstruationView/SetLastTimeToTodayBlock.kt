/*
 * Casts the received c to k3_2 and passes the fragment's bean to t. On a non-null result it sets
 * lastTimeMenstruation in seconds from a date string, which is parsed by DateUtils.
 */
package com.dradanor.orunningplus.view.calendarMenstruationView

import com.dradanor.orunningplus.utils.DateUtils
import io.realm.kotlin.internal.k3_2
import java.util.Date
import app.ui.click.ErrorLogger
import so.c

class SetLastTimeToTodayBlock(private val fragment: MonthFragment): (c) -> Unit? {
    override fun invoke(it: c): Unit? {
        // The string joins the current year and month with ErrorLogger.currentDay(). The parsed
        // time is divided by 1000, so the model holds seconds.
        return (it as k3_2).t(fragment.menstruationBean)?.let { model ->
            model.lastTimeMenstruation =
                DateUtils.parseDateTime("${DateUtils.getYear(Date())}-${DateUtils.getMonth(Date())}-${ErrorLogger.currentDay()}").time / 1000
        }
    }

}
