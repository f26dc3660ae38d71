/*
 * Copies the given SportModel into the realm with copyToRealm and returns the object Realm gives
 * back. It must run inside a write block, since it needs a MutableRealm.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.dradanor.db.model.SportModel
import io.realm.kotlin.MutableRealm

class SportWriteBlock(private val sport: SportModel) : (MutableRealm) -> SportModel {
    override fun invoke(mutableRealm: MutableRealm): SportModel {
        return mutableRealm.copyToRealm(sport)
    }
}
