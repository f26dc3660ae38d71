/*
 * Returns the first WorldClockModel whose name equals the given name, or null when none match.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.internal.k3_2
import storage.RealmWriteScope

class WorldClockByNameQuery(private val name: String) : (RealmWriteScope) -> WorldClockModel? {
        override fun invoke(write: RealmWriteScope): WorldClockModel? {
                return (write as k3_2).w(WorldClockModel::class, "name == $0", name).a().firstOrNull()
        }
}
