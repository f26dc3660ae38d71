/*
 * Reads every LogBean row through k() and builds one LogModel per row in the given write scope.
 * c() is called on a fresh LogBean only after the loop, and only when the list was non-empty. An
 * empty source just logs the no-migration message.
 */
package com.dradanor.orunningplus.realmUpdate

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.LogModel
import com.dradanor.orunningplus.bean.LogBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.k
import logging.LogUtil
import realmscope.RealmWriteScope

/**
 * Copies all [LogBean] rows into [LogModel] and clears the old table afterwards.
 */
class LogMigration constructor(private val databaseHolder: DatabaseHolder) :
        (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        LogUtil.logDebugTagged("开始数据库迁移 -> LogBean", "RealmDB")

        val results = LogBean().k()

        for (data in results) {
            u_2.o(scope, LogModel().apply {
                // Nullable text fields become empty strings, so LogModel never receives null for
                // them.
                this.userName = data.userName ?: ""
                // date is already a plain number here, so no null handling is needed; dividing by
                // 1000 gives seconds, e.g. 1234567 becomes 1234.
                date = data.date / 1000
                eventType = data.eventType ?: ""
                oldValue = data.oldValue ?: ""
                newValue = data.newValue ?: ""
                desc = data.desc ?: ""
            })
        }

        if (results.isNotEmpty()) {
            LogBean().c()
            LogUtil.logDebug("log记录表迁移完成！")
        } else {
            LogUtil.logDebug("log记录表无需迁移！")
        }
    }
}
