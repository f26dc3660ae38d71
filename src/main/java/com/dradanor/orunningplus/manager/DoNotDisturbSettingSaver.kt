/*
 * Logs, then builds a SaveDoNotDisturbRemindBlock from the bean and a key taken from b.h(), and
 * passes it to o on db.
 */
package com.dradanor.orunningplus.manager

import com.zhapp.ble.bean.DoNotDisturbModeBean
import io.realm.kotlin.internal.b2_2
import app.log.AppHelper

class DoNotDisturbSettingSaver {

    suspend operator fun invoke(bean: DoNotDisturbModeBean) {
        AppHelper.logDebug("ZHManager 更新勿扰设置！")
        // The key is taken before db is checked, so it is still fetched when db is unset and
        // invoke throws.
        val key = androidx.health.connect.client.records.b.h()
        // db is a lateinit property
        val db = com.bumptech.glide.d.s
            ?: throw UninitializedPropertyAccessException("lateinit property db has not been initialized")
        (db as b2_2).o(
            SaveDoNotDisturbRemindBlock(
                key,
                bean
            )
        )

    }
}
