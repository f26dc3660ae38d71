/*
 * Write-block body that passes all PrefabDialModel entries (TRUEPREDICATE) to b.s, then each of
 * locals to u_2.o. It returns null for null locals and Unit otherwise, even when the list is
 * empty.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.PrefabDialModel
import store.RealmWriteScope

internal class SavePrefabDialsBlock(private val locals: List<PrefabDialModel>?) :
    Function1<RealmWriteScope, Unit?> {

    override fun invoke(realm: RealmWriteScope): Unit? {
        androidx.health.connect.client.records.b.s(realm, PrefabDialModel::class, "TRUEPREDICATE")
        return locals?.forEach {
            com.google.crypto.tink.internal.u_2.o(realm, it)
        }
    }
}
