/*
 * Copies the given SportModel into the realm with copyToRealm and returns Realm's result. It is
 * called as a write-transaction block that supplies the MutableRealm.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.SportModel
import io.realm.kotlin.MutableRealm

class SportWriteBlockAlt(private val sport: SportModel) : (MutableRealm) -> SportModel {
    override fun invoke(mutableRealm: MutableRealm): SportModel {
        return mutableRealm.copyToRealm(sport)
    }
}
