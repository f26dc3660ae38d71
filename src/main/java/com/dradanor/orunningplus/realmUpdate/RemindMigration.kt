/*
 * Selects RemindBean rows through a RemindQuery and builds one RemindModel per row inside the
 * write scope. Missing settings are replaced with neutral defaults. c() is called on a fresh
 * RemindBean only when the query returned rows, after all of them have been copied.
 */
package com.dradanor.orunningplus.realmUpdate

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.RemindModel
import com.dradanor.orunningplus.bean.RemindBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.j
import logging.LogUtil
import realmscope.RealmWriteScope

/**
 * Copies the queried [RemindBean] rows into [RemindModel] and clears the old table afterwards.
 */
class RemindMigration constructor(private val databaseHolder: DatabaseHolder) :
        (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        LogUtil.logDebugTagged("开始数据库迁移 -> RemindBean", "RealmDB")

        val results = RemindBean().j(RemindQuery(databaseHolder))

        for (data in results) {
            u_2.o(scope, RemindModel().apply {
                remind = data.remind
                // Nullable numeric settings fall back to 0, bleMac and repeat fall back to an
                // empty string, and remind and open are copied as they are.
                type = data.type ?: 0
                bleMac = data.bleMac ?: ""
                interval = data.interval ?: 0
                repeat = data.repeat ?: ""
                startHour = data.startHour ?: 0
                endHour = data.endHour ?: 0
                startMinute = data.startMinute ?: 0
                endMinute = data.endMinute ?: 0
                open = data.open
                threshold = data.threshold ?: 0
            })
        }

        if (results.isNotEmpty()) {
            RemindBean().c()
            LogUtil.logDebug("提醒表迁移完成！")
        } else {
            LogUtil.logDebug("提醒表无需迁移！")
        }
    }
}
