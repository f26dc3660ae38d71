/*
 * Reads every LogModel row through CommonUtils.queryList with Realm's match-all TRUEPREDICATE, run
 * on the IO dispatcher, and passes the list to a callback.
 */
package com.dradanor.orunningplus.function.settings

import com.bumptech.glide.d
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel

import io.realm.kotlin.internal.b2_2

import kotlinx.coroutines.Dispatchers as m0_2

import launcher.CoroutineLauncher

/**
 * The app's change log (LogModel rows) for the data export screen.
 */
class LogManager {
    // Queries all log entries off the calling dispatcher, then hands them to onResult
    suspend fun queryLogs(onResult: (List<LogModel>) -> Unit) {
        // data carries the query result out of the lambda. If nothing was assigned to it, onResult
        // gets an empty list.
        var data: List<LogModel> = emptyList()
        CoroutineLauncher.runIn(
            { data = CommonUtils.queryList(d.s as b2_2, LogModel::class, "TRUEPREDICATE") },
            m0_2.IO)
        onResult(data)
    }
}
