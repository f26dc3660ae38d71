/*
 * Replaces the band's type 0 reminder in one Realm write transaction: the delete runs before the
 * insert, so afterwards exactly one type 0 row exists for that address.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

/**
 * Deletes the stored type 0 reminders of the band and inserts a new active one.
 */
class ReplaceRemindTransaction(private val address: String, private val enabled: Boolean) :
    Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        realm.delete(
            realm.query(
                RemindModel::class,
                "bleMac == $0 AND type == $1",
                address,
                0
            ).find()
        )

        // Only these four fields are set; time and content fields keep the model's defaults.
        realm.copyToRealm(RemindModel().apply {
            this.bleMac = this@ReplaceRemindTransaction.address
            this.isActive = true
            this.type = 0
            this.isEnabled = enabled
        })
    }
}
