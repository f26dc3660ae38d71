/*
 * Inside a realm write callback that never touches the realm, fills the shared WorldClockBean2
 * with the list size, display name and offset string. It then builds a CRPWorldClockInfo from the
 * same model and sends it over the device connection when one exists.
 */
package com.dradanor.orunningplus.manager

import app.bean.WorldClockBean2
import com.crrepa.ble.conn.bean.CRPWorldClockInfo
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.utils.DateUtils
import com.dradanor.orunningplus.utils.LogTags
import database.RealmWriteScope
import kotlin.jvm.internal.Ref

class WorldClockSyncAction(
    private val model: WorldClockModel,
    private val deviceContacts: Ref.ObjectRef<WorldClockBean2?>,
    private val list: List<WorldClockModel>,
    private val listSize: Ref.IntRef,
    private val watchManager: CrpBleDevice,
) : Function1<RealmWriteScope, Unit> {
    override fun invoke(realm: RealmWriteScope) {
        // The abbreviation is preferred, and the full name is used when it is null.
        val englishName = model.abbreviation ?: model.name
        LogTags.d("输出dateFormat.parse(inputTime" + model)
        // deviceContacts must already hold a bean; otherwise the !! throws.
        deviceContacts.element!!.length = list.size
        deviceContacts.element!!.timeZoneName = englishName
        deviceContacts.element!!.timeZone = DateUtils.getTimeZoneOffset10(model.name).toString()
        LogTags.d(
            "输出dateFormat.parse(inputTime)"
                    + deviceContacts.element + "+"
                    + model.gmt + "="
                    + englishName + "+"
                    + DateUtils.getTimeZoneOffset10(model.name) + "+"
                    + listSize.element
        )
        val worldClockInfo = CRPWorldClockInfo()
        // The id is cut to a Byte, so values beyond -128..127 wrap.
        worldClockInfo.id = model.id.toByte()
        worldClockInfo.timeZone = DateUtils.getTimeZoneOffset10(model.name) / 10
        worldClockInfo.city = deviceContacts.element!!.timeZoneName
        // With an offset value of 80, timeZone is 8 and jetLag is 8*3600-28800 = 0. With 55,
        // integer division gives 5 and jetLag -10800.
        worldClockInfo.jetLag = DateUtils.getTimeZoneOffset10(model.name) / 10 * 3600 - 28800
        // No clock is sent when bleConnection is null.
        watchManager.bleConnection?.sendWorldClock(worldClockInfo)

    }
}
