/*
 * Reads StepBean rows filtered through MigratedFlagQuery and maps each one to a StepModel that is
 * passed with the write scope to u_2.o. When the filtered result is not empty, it calls c on a
 * fresh StepBean and logs completion; otherwise it logs that nothing needed migrating. Unlike
 * SportStepMigration, it does not read the whole table.
 */
package com.dradanor.orunningplus.realmUpdate

import app.log.AppHelper.logDebug
import app.log.AppHelper.logDebugTagged
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.StepModel
import com.dradanor.orunningplus.bean.StepBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.query
import database.RealmWriteScope

/**
 * 迁移 StepBean
 *
 */
class StepMigration(private val databaseHolder: DatabaseHolder) : (RealmWriteScope) -> Unit {

    override fun invoke(write: RealmWriteScope) {
        logDebugTagged("开始数据库迁移 -> StepBean", "RealmDB")
        val allBeans = StepBean().query(query = MigratedFlagQuery(databaseHolder))
        for (bean in allBeans) {
            val record = StepModel().apply {
                mac = bean.macAddress
                step = bean.step
                // Integer division turns the date's millisecond value into whole seconds and drops
                // the remainder, so 90_500 becomes 90.
                time = bean.date.time/1000
                calorie = bean.calorie
                distance = bean.distance
                isHistory = bean.isHistory
            }
            u_2.o(write, record)
        }
        if (allBeans.isNotEmpty()) {
            StepBean().c()
            logDebug("步数表迁移完成！")
        } else {
            logDebug("步数表无需迁移！")
        }
    }
}
