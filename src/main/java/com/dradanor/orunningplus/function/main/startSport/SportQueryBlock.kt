/*
 * Runs inside a Realm write transaction to delete one stored sport record. Both dates are turned
 * into epoch seconds, and SportModel rows are queried whose time lies between them, inclusive, and
 * whose mac equals the value from b.h(). Only the first match is deleted. The block returns Unit
 * after a deletion and null when nothing matched.
 */
package com.dradanor.orunningplus.function.main.startSport

import app.log.AppHelper
import com.dradanor.db.model.SportModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Calendar
import java.util.Date

class SportQueryBlock(private val date1: Date, private val date2: Date) :
    (MutableRealm) -> Unit? {
    override fun invoke(mutableRealm: MutableRealm): Unit? {
        val zeroTransfer = Calendar.getInstance()
        zeroTransfer.time = date1
        val timeZone = zeroTransfer.time
        // Realm time is compared in seconds, so milliseconds are divided by 1000: 12,345 ms
        // becomes 12 s.
        val time12 = timeZone.time / 1000
        val twentyTransfer = Calendar.getInstance()
        twentyTransfer.time = date2
        val time2 = twentyTransfer.time
        val time22 = time2.time / 1000
        val sport1 = mutableRealm.query<SportModel>(
            "time >= $0 AND time <= $1 AND mac == $2",
            time12,
            time22,
            androidx.health.connect.client.records.b.h()
        ).find().firstOrNull()
        AppHelper.logDebug("保存運動  ${System.currentTimeMillis()}date1=${date1} date2=${date2} sport1=${sport1}")
        // Any further matching records are left in place.
        return sport1?.let {
            mutableRealm.delete(sport1)
        }
    }
}
