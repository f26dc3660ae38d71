/*
 * Copies heart-rate rows selected by a LimitedUnmigratedQuery built from the holder into one
 * HeartRateModel each, inside the given write scope. c() is then called on a fresh HeartRateBean,
 * but only if at least one row was read. Because the class is a (RealmWriteScope) -> Unit, a
 * caller runs the whole copy by invoking an instance with its scope.
 */
package com.dradanor.orunningplus.realmUpdate

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.HeartRateModel
import com.dradanor.orunningplus.bean.HeartRateBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.j
import logging.LogUtil
import realmscope.RealmWriteScope

/**
 * Copies the queried [HeartRateBean] rows into [HeartRateModel] and clears the old table afterwards.
 */
class HeartRateMigration constructor(private val databaseHolder: DatabaseHolder) :
        (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        LogUtil.logDebugTagged("开始数据库迁移 -> HeartRateBean", "RealmDB")

        val results = HeartRateBean().j(LimitedUnmigratedQuery(databaseHolder))

        for (data in results) {
            u_2.o(scope, HeartRateModel().apply {
                // Integer division by 1000 turns the millisecond timestamp into whole seconds and
                // drops the remainder, so 1700000000999 becomes 1700000000.
                time = data.date.time / 1000
                mac = data.macAddress
                isHistory = data.isHistory
                week = data.week
                heartrate = data.heartrate
            })
        }

        if (results.isNotEmpty()) {
            HeartRateBean().c()
            LogUtil.logDebug("心率表迁移完成！")
        } else {
            LogUtil.logDebug("心率表无需迁移！")
        }
    }
}
