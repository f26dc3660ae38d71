package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.IceModel
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref
import realm.RealmWriteScope

private typealias b0_2 = Ref.ObjectRef<Any?>

class IceContactSaveBlock(
    private val iceBean: b0_2,
    private val contactsName: b0_2,
    private val contactsNumber: b0_2,
) : (RealmWriteScope) -> IceModel {
    /**
     * Replaces every stored ICE contact. The name and number element values must be String or the
     * casts throw.
     */
    override fun invoke(mutableRealm: RealmWriteScope): IceModel {
        val transaction = mutableRealm as k3_2
        // Deleting all rows first leaves a single contact after the write.
        transaction.q(transaction.w(IceModel::class, "TRUEPREDICATE").a())
        return u_2.o(mutableRealm, IceModel().apply {
            name = contactsName.element as String
            phone = contactsNumber.element as String
        }) as IceModel
    }
}
