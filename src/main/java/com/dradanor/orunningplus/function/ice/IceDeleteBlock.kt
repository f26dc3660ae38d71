/*
 * Write-scope block for the edit screen: it queries IceModel with "id == $0" and the activity's
 * iceAddType, calls a() on that query and passes the result to q.
 */
package com.dradanor.orunningplus.function.ice

import app.database.RealmWriteScope
import com.bumptech.glide.d.db
import com.dradanor.db.model.IceModel
import io.realm.kotlin.internal.b2_2
import io.realm.kotlin.internal.k3_2

internal class IceDeleteBlock(private val activity: IceAddActivity) : Function1<RealmWriteScope, Unit> {
    override fun invoke(it: RealmWriteScope) {
        val delete_iceModels = (it as k3_2)
            .w(IceModel::class, "id == $0", activity.iceAddType)
            .a()
        (it as k3_2).q(delete_iceModels)
    }
}
