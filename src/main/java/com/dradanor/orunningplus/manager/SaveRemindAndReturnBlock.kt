/*
 * Creates and returns a new unsynced RemindModel from the given type, switch state and start time,
 * without checking for an existing reminder.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class SaveRemindAndReturnBlock(
	private val macAddress: String,
	private val type: Int,
	private val enable: Boolean,
	private val hour: Int,
	private val minute: Int,
	private val repeat: Ref.ObjectRef<String>
) : (MutableRealm) -> RemindModel {

	override fun invoke(realm: MutableRealm): RemindModel {
		return realm.copyToRealm(RemindModel().apply {
			bleMac = macAddress
			isSynced = false
			this.type = this@SaveRemindAndReturnBlock.type
			isEnable = this@SaveRemindAndReturnBlock.enable
			startHour = this@SaveRemindAndReturnBlock.hour
			startMinute = this@SaveRemindAndReturnBlock.minute
			endHour = 0
			endMinute = 0
			// The ref is read when the transaction runs, not when the block is built, so later
			// writes to it are picked up.
			this.repeat = this@SaveRemindAndReturnBlock.repeat.element
			interval = 0
			sequence = 0
		})
	}
}
