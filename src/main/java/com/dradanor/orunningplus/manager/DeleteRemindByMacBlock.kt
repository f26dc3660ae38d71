/*
 * Inside a write transaction, passes the realm, the RemindModel class and a predicate matching
 * bleMac to address and type 3 on to b.s.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

class DeleteRemindByMacBlock(private val address: String) : (MutableRealm) -> Unit {

	override fun invoke(realm: MutableRealm) {
		b.s(
			realm,
			RemindModel::class,
			"bleMac == $0 AND type == $1",
			address,
			3
		)
	}
}
