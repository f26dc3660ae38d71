/*
 * Builds a WorldClockModel from a CRPWorldClockInfo and passes it to u_2.o inside a Realm write
 * transaction, returning the result cast to WorldClockModel.
 */
package com.dradanor.orunningplus.manager

import com.crrepa.ble.conn.bean.CRPWorldClockInfo
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.MutableRealm

class WorldClockInserter(
    private val worldClockInfo: CRPWorldClockInfo
) : (MutableRealm) -> WorldClockModel {

    override fun invoke(scope: MutableRealm): WorldClockModel {
        val worldClockModel = WorldClockModel()
        // The id is converted with toInt and the time zone stored as its toString text; the cast
        // on return throws if the result is not a WorldClockModel.
        worldClockModel.id = this.worldClockInfo.id.toInt()
        worldClockModel.gmt = this.worldClockInfo.timeZone.toString()
        worldClockModel.name = this.worldClockInfo.city
        return u_2.o(scope, worldClockModel) as WorldClockModel
    }
}
