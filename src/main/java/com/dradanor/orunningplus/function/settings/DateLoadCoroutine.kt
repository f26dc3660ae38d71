package com.dradanor.orunningplus.function.settings

import com.bumptech.glide.d
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel

import io.realm.kotlin.internal.b2_2

import kotlinx.coroutines.Dispatchers as m0_2

import launcher.CoroutineLauncher

class DateLoadCoroutine(private val appDateExportAdapter: AppDateExportAdapter) {
    // Queries all log entries off the calling dispatcher, then hands them to the adapter
    suspend fun load() {
        var data: List<LogModel>? = null
        CoroutineLauncher.runIn(
            { data = CommonUtils.queryList(d.s as b2_2, LogModel::class, "TRUEPREDICATE") },
            m0_2.IO)
        // The adapter receives null if the query block has not assigned data by this point.
        appDateExportAdapter.setNewData(data)
    }
}
