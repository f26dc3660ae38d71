package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.internal.k3_2

/**
 * Realm block that stores a new type 0 reminder built from the arguments, in place of the old ones.
 * It repeats on every day and uses threshold 100.
 */
class RemindWriter(
	private val bleAddress: String,
	private val isOpen:Boolean,
	private val startHour:Int,
	private val startMinute:Int,
	private val endHour:Int,
	private val endMinute:Int,
	private val interval:Int
)  : (MutableRealm) -> Any? {
	private val repeat : String = "1111111"//默认所有天都提醒
	private val threshold: Int =100
	override fun invoke(receiver: MutableRealm) : Any{
		// Query arguments: $0 is b.h() and $1 is type 0, the type the new reminder gets.
		val param = arrayOf<Any?>(b.h(), 0)
		val queryStr = "bleMac == $0 AND type == $1"
			// 先删除已有的同类提醒
			val realm = receiver as k3_2
			realm.q(realm.w(RemindModel::class, queryStr, *param).a())
			var alarm = RemindModel()
			alarm.bleMac = bleAddress
			alarm.remind = true
			alarm.type = 0
			alarm.open = isOpen
			alarm.startHour = startHour
			alarm.startMinute = startMinute
			alarm.endHour = endHour
			alarm.endMinute = endMinute
			alarm.repeat = repeat
			alarm.interval = interval
			alarm.threshold = threshold
			// Stored in place of the deleted rows, and the stored row is returned.
			return u_2.o(receiver, alarm)
	}
}
