/*
 * Write-transaction body that deletes the open row for one id. It then reloads every open world
 * clock into the activity's worldClocks, so DeleteConfirmListener can test the new count right
 * after the write returns.
 */
package com.dradanor.orunningplus.function.worldClock

import androidx.health.connect.client.records.b
import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.internal.k3_2
import so.RealmWriteScope

class RefreshWorldClockListTransaction(private val worldClockBeanDelete: WorldClockModel, private val activity: WorldClockActivity) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        // deletes the open world clocks with this id
        b.s(realm as k3_2, WorldClockModel::class, "isOpen == $0 AND id == $1", true, worldClockBeanDelete.id)
        activity.worldClocks = realm.query<WorldClockModel>("isOpen == $0", true).find().toMutableList()
        // Keeps the first entry for each id, so two open rows that both have id 3 count once
        // toward the max-size check.
        activity.worldClocks=activity.worldClocks.distinctBy {
                it.id
        }.toMutableList()
    }
}
