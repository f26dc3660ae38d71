/*
 * Realm write block that turns each OneLapBean in items into a SportOneLapModel. Each model is
 * linked to the sport through its id, carries the lap number, lap time and time, and is tagged
 * with the device address and week. It is then passed with the write scope to u_2.o, one model per
 * lap.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportOneLapModel
import com.dradanor.oplayerlibrary.bean.OneLapBean
import database.RealmWriteScope

/**
 * 保存运动圈数
 */
class SaveSportLapsBlock(
    private val items: List<Any>,
    private val sport: SportModel,
    private val macAddress: String,
    private val week: Int,
) : (RealmWriteScope) -> Unit {

    override fun invoke(it: RealmWriteScope) {
        if (items.isNotEmpty()) {
            // Every element is cast first. Any element that is not a OneLapBean throws before a
            // single lap model is built.
            val oneLaps = items.map { (it as OneLapBean) }
            oneLaps.forEach { data ->
                AppHelper.logDebug("保存新运动圈数：${data}")
                val oneLapModel = SportOneLapModel()
                oneLapModel.sportId = sport.id
                oneLapModel.mac = macAddress
                oneLapModel.lapNumber = data.lapNumber
                oneLapModel.lapTime = data.lapTime
                oneLapModel.week = week
                oneLapModel.time = data.time
                u_2.o(it, oneLapModel)
            }
        }
    }
}
