/*
 * Callback run with a Realm write scope that fills the WorldClockBean2 held in a shared Ref with
 * one world clock's data, then logs it. The bean gets the list size as its length, a display name
 * and a time-zone offset string. The Ref must already hold a WorldClockBean2, or the casts throw
 * ClassCastException.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import app.bean.WorldClockBean2
import com.dradanor.db.model.WorldClockModel
import com.dradanor.orunningplus.utils.DateUtils
import realmwrite.RealmWriteScope
import kotlin.jvm.internal.Ref

class DeviceContactsWriter(
    private val worldClock: WorldClockModel,
    private val deviceContacts: Ref.ObjectRef<Any?>,
    private val list: List<WorldClockModel>,
    private val listSize: Ref.ObjectRef<Any?>
) : Function1<RealmWriteScope, Unit> {
    
    override fun invoke(realm: RealmWriteScope) {
        // A null abbreviation falls back to name; the stored offset is always computed from name,
        // while the log line computes one from abbreviation.
        val timeZoneName = worldClock.abbreviation ?: worldClock.name
        
        AppHelper.logDebug("输出dateFormat.parse(inputTime" + worldClock)
        
        (deviceContacts.element as WorldClockBean2).length = list.size
        (deviceContacts.element as WorldClockBean2).timeZoneName = timeZoneName
        (deviceContacts.element as WorldClockBean2).timeZone =
            DateUtils.getTimeZoneOffset10(worldClock.name).toString()
        
        AppHelper.logDebug(
            "输出dateFormat.parse(inputTime)" + deviceContacts.element +
                "+" + worldClock.gmt + "=" + timeZoneName + "+" +
                DateUtils.getTimeZoneOffset10(worldClock.abbreviation) + "+" + listSize.element
        )
    }
}
