/*
 * Copies legacy BOBean rows into BOModel inside the given write scope. The rows are chosen by
 * passing the migrated property's name and 0 to b. Each copy goes to u_2.o, and the old table is
 * emptied only if at least one row was copied.
 */
package com.dradanor.orunningplus.realmUpdate

import app.log.AppHelper
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.BOModel
import com.dradanor.orunningplus.bean.BOBean
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.query
import realm.RealmWriteScope

class BOMigration(
    private val databaseHolder: DatabaseHolder
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        AppHelper.logDebugTagged("开始数据库迁移 -> BOBean", "RealmDB")

        BOBean().run {
            query {
                b(databaseHolder::migrated.name, 0)
            }
        }.also { migrationList ->
            migrationList.forEach {
                val newModel = BOModel().apply {
                    // Converts milliseconds to seconds, and a null date becomes 0. For example,
                    // 1700000000123 becomes 1700000000.
                    time = (it.date?.time ?: 0) / 1000
                    mac = it.macAddress
                    isHistory = it.isHistory
                    week = it.week
                    bloodOxygen = it.bloodOxygen
                }

                u_2.o(scope, newModel)
            }
        }.apply {
            if (isNotEmpty()) {
                // deleteAll removes every BOBean row, not just the ones the query returned.
                BOBean().deleteAll()
                AppHelper.logDebug("血氧表迁移完成！")
            } else {
                AppHelper.logDebug("血氧表无需迁移！")
            }
        }
    }
}
