/*
 * Replaces the type 2 reminder for the mac from b.h() with one built from this CommonReminderBean
 * and marked as synced. All of this happens in one blocking Realm write.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.bumptech.glide.d
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.utils.LogTags
import com.zhapp.ble.bean.CommonReminderBean
import io.realm.kotlin.ext.query

fun CommonReminderBean.saveWaterReminder()  {
    LogTags.logDebug("ZHManager 更新喝水提醒设置！")
    val macAddress = b.h()
    d.s.writeBlocking {
        // Querying and deleting before copyToRealm keeps the new row out of the delete. This
        // leaves exactly one type 2 row for this mac when the transaction ends.
        val oldRemind = query<RemindModel>("bleMac == $0 AND type == $1", macAddress, 2).find()
        delete(oldRemind)
        copyToRealm(RemindModel().apply {
            bleMac = macAddress
            isSynced = true
            type = 2
            isEnable = this@saveWaterReminder.isOn
            startHour = this@saveWaterReminder.startTime.hour
            startMinute = this@saveWaterReminder.startTime.minuter
            endHour = this@saveWaterReminder.endTime.hour
            endMinute = this@saveWaterReminder.endTime.minuter
            repeat = ""
            interval = 0
            sequence = 0
        })
    }
}
