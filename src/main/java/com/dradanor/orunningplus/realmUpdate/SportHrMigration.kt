/*
 * Reads all SportHrBean rows through k() and copies index, start time, consumed time and value
 * into one SportHrModel each within the write scope. c() is called on a fresh SportHrBean only
 * after the loop and only when rows existed.
 */
package com.dradanor.orunningplus.realmUpdate

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SportHrModel
import com.dradanor.orunningplus.bean.SportHrBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.k
import logging.LogUtil
import realmscope.RealmWriteScope

/**
 * Copies all [SportHrBean] rows into [SportHrModel] and clears the old table afterwards.
 */
class SportHrMigration constructor(private val databaseHolder: DatabaseHolder) :
        (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        LogUtil.logDebugTagged("开始数据库迁移 -> SportHrBean", "RealmDB")

        val results = SportHrBean().k()

        for (data in results) {
            u_2.o(scope, SportHrModel().apply {
                index = data.index
                // Unlike the date-based migrations, startTime is copied without dividing by 1000,
                // so its unit carries over unchanged.
                startTime = data.startTime
                consumeTime = data.consumeTime
                value = data.value
            })
        }

        if (results.isNotEmpty()) {
            SportHrBean().c()
            LogUtil.logDebug("运动心率表迁移完成！")
        } else {
            LogUtil.logDebug("运动心率表无需迁移！")
        }
    }
}
