/*
 * Logs, takes the value of b.h() as mac, and passes a ReminderReplaceBlock built from mac and bean
 * to o on the shared object cast to b2_2.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import com.zhapp.ble.bean.CommonReminderBean
import io.realm.kotlin.internal.b2_2

class ReminderSaveCoroutine {
    suspend operator fun invoke(bean: CommonReminderBean) {
        AppHelper.log("ZHManager 更新久坐提醒设置！")
        val mac = androidx.health.connect.client.records.b.h()
        (com.bumptech.glide.d.s as b2_2).o(ReminderReplaceBlock(mac, bean))
    }
}
