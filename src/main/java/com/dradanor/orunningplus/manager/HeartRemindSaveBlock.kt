/*
 * Builds a RemindModel of type 1 for one device MAC from a settings map, and runs inside a realm
 * write scope as a block. It first calls b.s with a query for records that have that MAC and type
 * 1. It then reads six map entries into a new model and returns u_2.o's result for it.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.internal.k3_2
import so.RealmWriteScope

class HeartRemindSaveBlock(private val heartMap: HashMap<String, Any>, private val macAddress: String) : Function1<RealmWriteScope, RemindModel> {

    override fun invoke(realm: RealmWriteScope): RemindModel {
        b.s(realm as k3_2, RemindModel::class, "bleMac == $0 AND type == $1", macAddress, 1)
        // Each cast throws if its key is missing or holds another type; b.s has already run by
        // then, and nothing here undoes that call.
        val enable = heartMap["enable"] as Boolean
        val startHour = heartMap["startHour"] as Int
        val startMin = heartMap["startMin"] as Int
        val endHour = heartMap["endHour"] as Int
        val endMin = heartMap["endMin"] as Int
        val interval = heartMap["interval"] as Int
        val heartMode = RemindModel()
        heartMode.bleMac = macAddress
        heartMode.isValid = true
        heartMode.type = 1
        heartMode.enable = enable
        heartMode.startHour = startHour
        heartMode.startMinute = startMin
        heartMode.endHour = endHour
        heartMode.endMinute = endMin
        heartMode.remark = ""
        heartMode.interval = interval
        heartMode.status = 0
        return u_2.o(realm, heartMode)
    }
}
