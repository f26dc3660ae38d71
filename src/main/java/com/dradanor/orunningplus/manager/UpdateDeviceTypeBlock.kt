/*
 * Sets the battery field of the live copy of the referenced device record from the first element
 * of anys.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DeviceInfoModel
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.types.RealmObject
import kotlin.jvm.internal.Ref

class UpdateDeviceTypeBlock(
	private val currDevice: Ref.ObjectRef<RealmObject>,
	private val anys: Array<Any>
) : (MutableRealm) -> Unit? {

	override fun invoke(realm: MutableRealm): Unit? {
		return (realm.findLatest(currDevice.element) as DeviceInfoModel?)?.run {
			// anys must be non-empty, and anys[0] must print as a plain integer, such as 85.
			battery = anys[0].toString().toInt()
		}
	}
}
