/*
 * Write-scope block that stores a body temperature reading as a history TempModel for one device,
 * at most one per date range. It looks up existing history records for the MAC between
 * timeRangeStart and timeRangeEnd of the date. Only for readings above 35 does it insert a new
 * record, and only when none is found, then posts UPDATE_TYPE_TEMP on the default EventBus.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.queryRealmList
import com.dradanor.db.model.TempModel
import dates.timeRangeEnd
import dates.timeRangeStart
import app.dispatch.StringUtils.postEvent as postUpdateEvent
import io.realm.kotlin.internal.k3_2
import logging.logDebug
import realm.RealmWriteScope
import java.util.Date

internal class FeverTempSaver(
    private val temp: Float,
    private val week: Int,
    private val macAddress: String,
    private val date: Date
) : (RealmWriteScope) -> Unit {
    override fun invoke(mutableRealm: RealmWriteScope) {
        val records = (mutableRealm as k3_2).queryRealmList(
            TempModel::class,
            "mac == $0 AND isHistory == $1 AND time >= $2 AND time <= $3",
            macAddress,
            true,
            timeRangeStart(date),
            timeRangeEnd(date)
        )

        // Readings at or below 35 are dropped silently, though the query above has already run.
        if (temp > 35f) {

            if (records.isNotEmpty()) {
                logDebug("體溫重複數據")
            } else {

                TempModel().also {
                    it.mac = macAddress
                    it.time = date.time / 1000
                    it.temp = temp
                    it.week = week
                    it.isHistory = true
                }.let { u_2.o(mutableRealm, it) }

                logDebug("saveCurrTemp  temp  $temp")
                postUpdateEvent("UPDATE_TYPE_TEMP", org.greenrobot.eventbus.EventBus.getDefault())
            }
        }
    }
}
