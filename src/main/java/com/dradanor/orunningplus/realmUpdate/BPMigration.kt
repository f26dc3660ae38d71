/*
 * Copies legacy BPBean rows, chosen by passing the migrated property's name and 0 to b, into
 * BPModel within the given write scope. sbp and dbp become systolic and diastolic values. The
 * whole BPBean table is deleted only when at least one row was copied.
 */
package com.dradanor.orunningplus.realmUpdate

import app.log.AppHelper
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.BPModel
import com.dradanor.orunningplus.bean.BPBean
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.query
import realm.RealmWriteScope

class BPMigration(
    private val databaseHolder: DatabaseHolder
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        AppHelper.logDebugTagged("开始数据库迁移 -> BPBean", "RealmDB")

        BPBean().run {
            query {
                b(databaseHolder::migrated.name, 0)
            }
        }.also { migrationList ->
            migrationList.forEach {
                val newModel = BPModel().apply {
                    mac = it.macAddress
                    // Converts milliseconds to seconds by integer division, so 1700000000999
                    // becomes 1700000000; a null date becomes 0.
                    time = (it.date?.time ?: 0) / 1000
                    diastolicBp = it.dbp
                    systolicBp = it.sbp
                    week = it.week
                    isHistory = it.isHistory
                }

                u_2.o(scope, newModel)
            }
        }.apply {
            if (isNotEmpty()) {
                // This runs after every row has been handed to u_2.o, so nothing is deleted before
                // its copy is written.
                BPBean().deleteAll()
                AppHelper.logDebug("血压表迁移完成！")
            } else {
                AppHelper.logDebug("血压表无需迁移！")
            }
        }
    }
}
