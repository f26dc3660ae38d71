/*
 * Suspend callback that logs a debug message, gets a key, then passes that key and the heart-rate
 * monitor bean to HeartRateReminderWriter through writeBlocking.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.HeartRateMonitorBean
import app.log.AppHelper
import com.bumptech.glide.d.s as db

class HeartRateSettingWriter : suspend (HeartRateMonitorBean) -> Unit {
    override suspend fun invoke(bean: HeartRateMonitorBean) {
        AppHelper.logDebug("ZHManager 更新心率设置！")
        val key = androidx.health.connect.client.records.b.h()
        db.writeBlocking(HeartRateReminderWriter(key, bean))
    }
}
