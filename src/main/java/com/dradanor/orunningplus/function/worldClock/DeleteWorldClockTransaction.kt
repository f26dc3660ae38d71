/*
 * Write-transaction body that WorldClockRemoveHandler runs after the UI list and device are
 * updated. A null model puts a null id into the query arguments.
 */
package com.dradanor.orunningplus.function.worldClock

import androidx.health.connect.client.records.b
import com.dradanor.db.model.WorldClockModel
import io.realm.kotlin.internal.k3_2
import so.RealmWriteScope

class DeleteWorldClockTransaction(private val model: WorldClockModel?) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        // deletes the stored world clocks with this id
        b.s(realm as k3_2, WorldClockModel::class, "id == $0", model?.id)
    }
}
