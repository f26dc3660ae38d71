/*
 * Inside a realm write, deletes the type 1 reminder rows, builds a replacement from the
 * constructor values and hands it to u_2.o. The address matched for deletion comes from b.h(), not
 * from bleAddress.
 */
package com.dradanor.orunningplus.manager

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import database.RealmWriteScope
import io.realm.kotlin.internal.k3_2
import kotlin.jvm.internal.Ref

/**
 * Stores the type 1 reminder row, with a fixed threshold of 100, in place of the old ones.
 */
class RepeatReminderWriter(
    private val bleAddress: String,
    private val isOpen: Boolean,
    private val startHour: Int,
    private val startMinute: Int,
    private val endHour: Int,
    private val endMinute: Int,
    private val repeat: Ref.ObjectRef<String>,
    private val interval: Int,
) : Function1<RealmWriteScope, RemindModel?> {
    private val threshold = 100
    override fun invoke(realm: RealmWriteScope): RemindModel? {
        val store = realm as k3_2
        store.q(
            store.w(
                RemindModel::class,
                "bleMac == $0 AND type == $1",
                *arrayOf(
                    androidx.health.connect.client.records.b.h(),
                    1
                )
            ).a()
        )
        val model = RemindModel()
        model.bleMac = bleAddress
        model.isSupported = true
        model.type = 1
        model.isOpen = isOpen
        model.startHour = startHour
        model.startMinute = startMinute
        model.endHour = endHour
        model.endMinute = endMinute
        // repeat is read when the write runs. Any change to the shared ref made before then is the
        // value stored.
        model.repeat = repeat.element
        model.interval = interval
        model.threshold = threshold
        // Stored in place of the deleted rows, and the stored row is returned.
        return u_2.o(realm, model)
    }
}
