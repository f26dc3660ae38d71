/*
 * Inserts a history heart-rate row unless one with the same mac, second and value exists, and
 * reports through result whether it inserted one.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.HeartRateModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query
import kotlin.jvm.internal.Ref
import java.util.Date

class InsertHistoryHeartRateBlock(
	private val macAddress: String,
	private val date: Date,
	private val hr: Int,
	private val result: Ref.BooleanRef,
	private val week: Int
) : (MutableRealm) -> Unit {

	override fun invoke(realm: MutableRealm) {
		val query = realm.query<HeartRateModel>("mac == $0 AND time == $1 AND hrValue == $2 AND isHistory == true", macAddress, date.time / 1000, hr )
			.find().toList()
		if (query.isEmpty()) {
			realm.copyToRealm(HeartRateModel().apply {
				mac = macAddress
				isHistory = true
				this.week = this@InsertHistoryHeartRateBlock.week
				hrValue = hr
				time = date.time / 1000
			})
			// This is only ever set to true and never reset, so a skipped duplicate leaves the
			// caller's initial value in place.
			result.element = true
		}
	}
}
