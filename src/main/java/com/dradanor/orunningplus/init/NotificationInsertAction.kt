/*
 * Turns a package name and the current value of the boolean holder into a new NotificationModel
 * and passes it with the write scope to u_2.o, discarding the result.
 */
package com.dradanor.orunningplus.init

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.NotificationModel
import database.RealmWriteScope
import kotlin.jvm.internal.Ref

class NotificationInsertAction(val pkg: String, val isOpen: Ref.BooleanRef) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        u_2.o(scope, NotificationModel().apply {
            pkg = this@NotificationInsertAction.pkg
            isOpen = this@NotificationInsertAction.isOpen.element
        })
    }
}
