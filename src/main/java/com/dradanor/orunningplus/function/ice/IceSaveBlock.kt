/*
 * Builds an IceModel from the edit screen's name and phone fields, passes it with the scope to
 * u_2.o and returns the cast result.
 */
package com.dradanor.orunningplus.function.ice

import app.database.RealmWriteScope
import com.bumptech.glide.d.db
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.IceModel
import io.realm.kotlin.internal.b2_2
import io.realm.kotlin.internal.k3_2

internal class IceSaveBlock(private val activity: IceAddActivity) : Function1<RealmWriteScope, IceModel?> {
    override fun invoke(it: RealmWriteScope): IceModel? {
        val iceModel = IceModel()
        if (activity.iceAddType == 9999) {
            val max: Int? = (db as b2_2)
                .j(IceModel::class, "TRUEPREDICATE")
                .max("id", Int::class)
                .find() as Int?
            iceModel.id = (max ?: 0) + 1L
        } else {
            // Rows with the existing id go through q first, then the new object reuses that same
            // id.
            val delete_iceModels = (it as k3_2).w(
                IceModel::class, "id == $0", activity.iceAddType.toLong()
            )
            it.q(delete_iceModels)
            iceModel.id = activity.iceAddType.toLong()
        }
        iceModel.name = activity.mBind.nameEdit.text.toString()
        iceModel.phone = activity.mBind.phoneEdit.text.toString()
        return u_2.o(it, iceModel) as IceModel
    }
}
