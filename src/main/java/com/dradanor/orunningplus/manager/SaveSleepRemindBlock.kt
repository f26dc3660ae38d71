/*
 * Stores a new type 8 reminder, already marked synced, built from a HealthRemindConfig plus a
 * start time, end time and interval, and returns the managed object. Unlike saveWaterReminder, it
 * removes no earlier row, so repeated calls add more rows.
 */
package com.dradanor.orunningplus.manager

import watchconfig.HealthRemindConfig
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm

class SaveSleepRemindBlock(
	private val address: String,
	private val config: HealthRemindConfig,
	private val startHour: Int,
	private val startMinute: Int,
	private val endHour: Int,
	private val endMinute: Int,
	private val interval: Int
) : (MutableRealm) -> RemindModel {

	override fun invoke(realm: MutableRealm): RemindModel {
		return realm.copyToRealm(RemindModel().apply {
			bleMac = address
			isSynced = true
			type = 8
			// The first byte of the device data is the on/off flag
			val data = config.data
			// A null data array counts as disabled. A non-null array must hold at least one
			// element.
			isEnable = data != null && data[0] > 0
			startHour = this@SaveSleepRemindBlock.startHour
			startMinute = this@SaveSleepRemindBlock.startMinute
			endHour = this@SaveSleepRemindBlock.endHour
			endMinute = this@SaveSleepRemindBlock.endMinute
			this.repeat = ""
			this.interval = this@SaveSleepRemindBlock.interval
			sequence = 0
		})
	}
}
