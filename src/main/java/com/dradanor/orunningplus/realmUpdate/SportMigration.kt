/*
 * Selects SportBean rows through a SportQuery and maps each onto a SportModel in the write scope,
 * covering device, distance, heart, pace, frequency and track data. Each source row is then given
 * migrated = 1 and passed to a(), so the table is flagged row by row rather than cleared. The
 * final branch only logs whether anything was copied.
 */
package com.dradanor.orunningplus.realmUpdate

import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SportModel
import com.dradanor.orunningplus.bean.SportBean
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.j
import logging.LogUtil
import realmscope.RealmWriteScope

/**
 * Copies the not yet migrated [SportBean] rows into [SportModel] and marks each source row as migrated.
 */
class SportMigration constructor(private val databaseHolder: DatabaseHolder) :
        (RealmWriteScope) -> Unit {
    override fun invoke(scope: RealmWriteScope) {
        LogUtil.logDebugTagged("开始数据库迁移 -> SportBean", "RealmDB")

        val results = SportBean().j(SportQuery(databaseHolder))

        for (data in results) {
            u_2.o(scope, SportModel().apply {
                // A null date gives 0; otherwise milliseconds become seconds, e.g. 90500 gives 90.
                time = data.date?.time?.div(1000) ?: 0
                id = data.id
                mac = data.macAddress
                step = data.step
                deviceType = data.deviceType
                model = data.model
                sportTime = data.sportTime
                distance = data.distance
                calories = data.calories
                location = data.location
                week = data.week
                maxHeart = data.maxHeart
                avgHeart = data.avgHeart
                minHeart = data.minHeart
                // Pace and frequency statistics fall back to 0 and the two array strings to empty
                // text, while the fields above, including id, are copied without a fallback.
                maxPace = data.maxPace ?: 0
                avgPace = data.avgPace ?: 0
                minPace = data.minPace ?: 0
                maxFrequency = data.maxFrequency ?: 0
                avgFrequency = data.avgFrequency ?: 0
                minFrequency = data.minFrequency ?: 0
                heartArray = data.heartArray ?: ""
                altitudeArray = data.altitudeArray ?: ""
            })
            // Marking the row with migrated = 1 removes it from SportQuery's migrated = 0
            // condition, so a second run skips rows already copied; the row itself stays in place.
            data.migrated = 1
            data.a()
        }

        if (results.isNotEmpty()) {
            LogUtil.logDebug("运动表迁移完成！")
        } else {
            LogUtil.logDebug("运动表无需迁移！")
        }
    }
}
