/*
 * Builds a new WorldClockModel copying id, name, gmt, localizedName and abbreviation from source,
 * with isOpen and isCompile true and isPitchOn false, and returns whatever u_2.o gives for the
 * scope and that model.
 */
package com.dradanor.orunningplus.function.worldClock

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.WorldClockModel
import database.RealmWriteScope

class WorldClockInsertAction(val source: WorldClockModel) : (RealmWriteScope) -> WorldClockModel? {
    override fun invoke(scope: RealmWriteScope) =
        u_2.o(scope, WorldClockModel().apply {
            id = source.id
            isOpen = true
            isPitchOn = false
            name = source.name
            gmt = source.gmt
            localizedName = source.localizedName
            abbreviation = source.abbreviation
            isCompile = true
        })
}
