/*
 * Builds a NotificationModel from the package name and the ref's current boolean, read when invoke
 * runs rather than when the writer was created, then passes it with the scope to u_2.o.
 */
package com.dradanor.orunningplus

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.NotificationModel
import kotlin.jvm.internal.Ref

class NotificationWriter(private val pkg: String, private val isOpen: Ref.BooleanRef) :
    (so.c) -> Unit {
    override fun invoke(scope: so.c) {
        val notifyModel = NotificationModel();
        notifyModel.pkg = pkg;
        notifyModel.isOpen = isOpen.element;
        u_2.o(scope, notifyModel);
    }
}
