/*
 * Writes a new unsynced RemindModel with the given type, enable flag and start time and returns
 * the managed copy. It matches SaveRemindAndReturnBlock field for field.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class SaveRepeatRemindBlock(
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
			this.type = this@SaveRepeatRemindBlock.type
			isEnable = this@SaveRepeatRemindBlock.enable
			startHour = this@SaveRepeatRemindBlock.hour
			startMinute = this@SaveRepeatRemindBlock.minute
			// End time, interval and sequence are zeroed, so only the start time carries a
			// schedule.
			endHour = 0
			endMinute = 0
			this.repeat = this@SaveRepeatRemindBlock.repeat.element
			interval = 0
			sequence = 0
		})
	}
}
