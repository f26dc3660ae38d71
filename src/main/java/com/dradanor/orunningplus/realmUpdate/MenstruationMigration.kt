/*
 * Reads all MenstruationBean rows through k() and maps each one field by field onto a
 * MenstruationModel inside the write scope. Four nullable date fields are reduced to second
 * counts, while the reminder, period and end-time settings are copied unchanged. c() runs on a
 * fresh MenstruationBean only after every row has been built, and only if there was at least one
 * row.
 */
package com.dradanor.orunningplus.realmUpdate

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.MenstruationModel
import com.dradanor.orunningplus.bean.MenstruationBean
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.k
import logging.LogUtil
import realmscope.RealmWriteScope

/**
 * Copies all [MenstruationBean] rows into [MenstruationModel] and clears the old table afterwards.
 * Dates are stored as seconds, 0 when missing.
 */
class MenstruationMigration constructor(private val databaseHolder: DatabaseHolder) :
        (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        LogUtil.logDebugTagged("开始数据库迁移 -> MenstruationBean", "RealmDB")

        val results = MenstruationBean().k()

        for (data in results) {
            u_2.o(scope, MenstruationModel().apply {
                name = data.name ?: ""
                watchRemind = data.watchRemind
                isOpen = data.isOpen
                period = data.period
                // Each nullable date goes through ?.time?.div(1000): a date of 86400000 ms becomes
                // 86400, while a null date short-circuits the chain to null and the elvis supplies
                // 0L.
                lastTimeMenstruation = data.lastTimeMenstruation?.time?.div(1000) ?: 0L
                // The source property is spelled startreminder and the target startReminder; like
                // the other non-date fields it is copied without a fallback.
                startReminder = data.startreminder
                periodMenstruation = data.periodMenstruation
                endTime = data.endTime
                endHour = data.endHour
                endMinute = data.endMinute
                pregnancyLastTimeMenstruation = data.pregnancyLastTimeMenstruation?.time?.div(1000) ?: 0L
                pregnancyWatchRemind = data.pregnancyWatchRemind
                pregnancyIsOpen = data.pregnancyIsOpen
                pregnancyDueDate = data.pregnancyDueDate?.time?.div(1000) ?: 0L
                pregnancyDueDateReminder = data.pregnancyDueDateReminder
                pregnancyReminder = data.pregnancyReminder?.time?.div(1000) ?: 0L
                pregnancyEndTime = data.pregnancyEndTime
                pregnancyEndHour = data.pregnancyEndHour
                pregnancyEndMinute = data.pregnancyEndMinute
            })
        }

        // c() is reached only after the loop has read every row, so nothing is lost from the list
        // before its models are built.
        if (results.isNotEmpty()) {
            MenstruationBean().c()
            LogUtil.logDebug("生理周期表迁移完成！")
        } else {
            LogUtil.logDebug("生理周期表无需迁移！")
        }
    }
}
