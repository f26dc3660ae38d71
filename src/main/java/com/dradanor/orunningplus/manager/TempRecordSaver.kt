/*
 * Write-scope block that keeps one current (non-history) temperature per device within the date's
 * time range. It queries non-history TempModel records for the MAC between timeRangeStart and
 * timeRangeEnd, then inserts, overwrites or skips. It posts UPDATE_TYPE_TEMP on the default
 * EventBus whenever it writes.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.queryRealmList
import com.dradanor.db.model.TempModel
import dates.timeRangeEnd
import dates.timeRangeStart
import app.dispatch.StringUtils.postEvent as postUpdateEvent
import io.realm.kotlin.internal.k3_2
import kotlin.collections.first
import logging.logDebug
import realm.RealmWriteScope
import java.util.Date

internal class TempRecordSaver(
    private val temp : Float,
    private val week : Int,
    private val macAddress : String,
    private val date: Date,
) : (RealmWriteScope) -> Unit {
    override fun invoke(mutableRealm: RealmWriteScope) {

        val records = (mutableRealm as k3_2).queryRealmList(
            TempModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            macAddress,
            false,
            timeRangeStart(date),
            timeRangeEnd(date)
        )

        // Zero or negative readings are ignored entirely.
        if (temp > 0) {

            // Only the first matching record is compared: a stored 36.5 with a new 36.5 is
            // skipped, while a new 36.8 falls through to the update.
            if (records.isNotEmpty() && records.first().temp == temp) {
                logDebug("當前體溫重複數據")
            } else {

                if (records.isEmpty()) {
                    u_2.o(mutableRealm, TempModel().also {
                        it.mac = macAddress
                        it.time = date.time / 1000
                        it.temp = temp
                        it.week = week
                        it.isHistory = false
                    })
                } else {
                    // Only temp changes here, so the record keeps its original time and week.
                    records.first().temp = temp
                }

                logDebug("saveCurrTemp  temp  $temp")
                postUpdateEvent("UPDATE_TYPE_TEMP", org.greenrobot.eventbus.EventBus.getDefault())
            }
        }
    }
}
