/*
 * Selects SleepBean rows through a SleepQuery and builds one SleepModel per row in the write
 * scope. The date is reduced to seconds and the sleep-phase fields are copied unchanged. When any
 * rows were read, c() is then called once, using the first queried row as its receiver.
 */
package com.dradanor.orunningplus.realmUpdate

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SleepModel
import com.dradanor.orunningplus.bean.SleepBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.j
import logging.LogUtil
import realmscope.RealmWriteScope

/**
 * Copies the queried [SleepBean] rows into [SleepModel] and clears the old table afterwards.
 */
class SleepMigration constructor(private val databaseHolder: DatabaseHolder) :
        (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        LogUtil.logDebugTagged("开始数据库迁移 -> SleepBean", "RealmDB")

        val results = SleepBean().j(SleepQuery(databaseHolder))

        for (data in results) {
            u_2.o(scope, SleepModel().apply {
                // Missing dates become 0; other dates lose the millisecond part, e.g. 3999 becomes
                // 3.
                time = data.date?.time?.div(1000) ?: 0
                mac = data.macAddress
                week = data.week
                sleepMode = data.sleepMode
                deep = data.deep
                light = data.light
                subTime = data.subTime
                sober = data.sober
                subsection = data.subsection
            })
        }

        if (results.isNotEmpty()) {
            // Unlike the other migrations, c() is called on the first queried row rather than on a
            // new instance; first() throws NoSuchElementException on an empty list, which the
            // isNotEmpty check rules out.
            results.first().c()
            LogUtil.logDebug("睡眠表迁移完成！")
        } else {
            LogUtil.logDebug("睡眠表无需迁移！")
        }
    }
}
