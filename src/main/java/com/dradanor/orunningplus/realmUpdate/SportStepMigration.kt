/*
 * Copies every SportStepBean, read with queryAll and not filtered, into a new SportStepModel and
 * passes each one with the Realm write scope to u_2.o. When at least one bean was read, it then
 * calls c on a fresh SportStepBean and logs completion. With an empty table it only logs that no
 * migration is needed.
 */
package com.dradanor.orunningplus.realmUpdate

import app.log.AppHelper.logDebug
import app.log.AppHelper.logDebugTagged
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SportStepModel
import com.dradanor.orunningplus.bean.SportStepBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.queryAll
import database.RealmWriteScope

/**
 * 迁移 SportStepBean
 *
 */
class SportStepMigration(private val databaseHolder: DatabaseHolder) : (RealmWriteScope) -> Unit {

    override fun invoke(write: RealmWriteScope) {
        logDebugTagged("开始数据库迁移 -> SportStepBean", "RealmDB")
        val allBeans = SportStepBean().queryAll()
        for (bean in allBeans) {
            // Only index, startTime, consumeTime, step and distance are copied; any other model
            // fields keep their defaults.
            val record = SportStepModel().apply {
                index = bean.index
                startTime = bean.startTime
                consumeTime = bean.consumeTime
                step = bean.step
                distance = bean.distance
            }
            u_2.o(write, record)
        }
        if (allBeans.isNotEmpty()) {
            SportStepBean().c()
            logDebug("运动步数表迁移完成！")
        } else {
            logDebug("运动步数表无需迁移！")
        }
    }
}
