/*
 * A write block: when invoked with the open MutableRealm, it matches RemindModel rows whose bleMac
 * equals the given address and whose type is 8.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

/**
 * Deletes the device's health reminder (type 8, as SaveSleepRemindBlock writes it) before the watch's
 * new one is stored.
 */
class HealthRemindClear(private val address: String) : (MutableRealm) -> Unit {

	override fun invoke(realm: MutableRealm) {
		b.s(realm, RemindModel::class, "bleMac == $0 AND type == $1", address, 8)
	}
}
