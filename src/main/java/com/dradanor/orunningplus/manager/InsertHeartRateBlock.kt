/*
 * Inserts one history heart-rate row unless a history row with the same mac, value and second
 * already exists.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.HeartRateModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import java.util.Date

class InsertHeartRateBlock(
	private val hr: Int,
	private val week: Int,
	private val macAddress: String,
	private val date: Date
) : (MutableRealm) -> Unit {

	override fun invoke(realm: MutableRealm) {
		// Time is stored in whole seconds, so 1,234,567 ms becomes 1,234 and equal readings within
		// one second count as duplicates. Week is not compared.
		val query = realm.query<HeartRateModel>("mac == $0 AND hrValue == $1 AND time == $2 AND isHistory == $3", macAddress, hr, date.time / 1000, true )
			.find().toList()
		if (query.isEmpty()) {
			realm.copyToRealm(HeartRateModel().apply {
				mac = macAddress
				hrValue = hr
				time = date.time / 1000
				isHistory = true
				this.week = this@InsertHeartRateBlock.week
			})
		}
	}

}
