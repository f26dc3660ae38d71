/*
 * Copies legacy FixWatchfaceRequestRecord rows into FixWatchfaceRequestRecordModel within the
 * given write scope. The rows are chosen by passing the migrated property's name and 0 to b. Every
 * FixWatchfaceRequestRecord row is deleted afterwards, but only if at least one was copied.
 */
package com.dradanor.orunningplus.realmUpdate

import app.log.AppHelper
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.FixWatchfaceRequestRecord
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.query
import realm.RealmWriteScope

class FixWatchfaceRequestMigration(
    private val databaseHolder: DatabaseHolder
) : (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        AppHelper.logDebugTagged("开始数据库迁移 -> FixWatchfaceRequestRecord", "RealmDB")

        FixWatchfaceRequestRecord().run {
            query {
                b(databaseHolder::migrated.name, 0)
            }
        }.also { migrationList ->
            migrationList.forEach {
                val newModel = FixWatchfaceRequestRecordModel().apply {
                    // time is divided by 1000 like the date fields in the other migrations.
                    // Integer division drops the remainder, so 1700000000500 becomes 1700000000.
                    time = it.time / 1000
                    mac = it.mac
                    jsonStr = it.jsonStr
                    // A null digest is stored as an empty string.
                    digest = it.digest ?: ""
                }

                u_2.o(scope, newModel)
            }
        }.apply {
            if (isNotEmpty()) {
                // This removes the entire old table, including any rows the query did not return.
                FixWatchfaceRequestRecord().deleteAll()
                AppHelper.logDebug("表盘请求间隔表迁移完成！")
            } else {
                AppHelper.logDebug("表盘请求间隔表无需迁移！")
            }
        }
    }
}
