/*
 * Realm write block that saves a device's do-not-disturb switch and its start and end times as a
 * RemindModel with zeroed interval and frequency and empty content.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel
import com.zhapp.ble.bean.DoNotDisturbModeBean
import io.realm.kotlin.MutableRealm

class SaveDoNotDisturbRemindBlock(private val macAddress: String,private val bean:DoNotDisturbModeBean): (MutableRealm) -> Unit {
    override fun invoke(writeScope: MutableRealm) {
        // replace the stored do-not-disturb entry (type 3) of this device
        writeScope.query(RemindModel::class, "bleMac == $0 AND type == $1",macAddress,3).find().run {
            // Deleting first means that any number of earlier matches, including none, leaves only
            // the new row for this mac and type after the write.
            writeScope.delete(this)
        }
        val model = RemindModel().apply {
            this.bleMac = macAddress
            this.isActive = true
            this.type = 3
            this.isOpen = bean.isSwitch
            this.startHour = bean.startTime.hour
            this.startMinute = bean.startTime.minuter
            this.endHour = bean.endTime.hour
            this.endMinute = bean.endTime.minuter
            this.content = ""
            this.interval = 0
            this.frequency = 0
        }
        writeScope.copyToRealm(model)
    }
}
