package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.google.crypto.tink.internal.u_2
import io.realm.kotlin.internal.k3_2
import so.RealmWriteScope

/**
 * Deletes the device's existing type 1 reminders then writes a new enabled one.
 *
 * The new reminder repeats only when [type] is 5.
 */
internal class ReminderReplaceWriter(private val address: String, private val type: Int) : (RealmWriteScope) -> Unit {
    override fun invoke(realm: RealmWriteScope) {
        val store = realm as k3_2
        // Deleting first leaves at most one type 1 reminder per device address. Reminders of other
        // types are left untouched.
        val existingModels = store.w(RemindModel::class, "bleMac == $0 AND type == $1", address, 1).a()
        store.q(existingModels)

        val remindModel = RemindModel()

        remindModel.bleMac = address
        remindModel.remind = true
        remindModel.type = 1
        // The constructor's type only sets isRepeat. The stored type is always 1.
        remindModel.open = type == 5

        u_2.o(realm, remindModel)
    }
}
