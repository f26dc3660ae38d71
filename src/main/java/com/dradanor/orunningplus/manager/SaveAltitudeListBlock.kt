/*
 * Realm write block that turns each AltitudeBean in items into a SportAltitudeModel. Each model is
 * linked to the sport through its id and tagged with the device address and week. Each model is
 * then passed with the write scope to u_2.o, one model per element.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SportAltitudeModel
import com.dradanor.db.model.SportModel
import com.dradanor.oplayerlibrary.bean.AltitudeBean
import database.RealmWriteScope

/**
 * 保存海拔
 */
class SaveAltitudeListBlock(
    private val items: List<Any>,
    private val sport: SportModel,
    private val macAddress: String,
    private val week: Int,
) : (RealmWriteScope) -> Unit {

    override fun invoke(it: RealmWriteScope) {
        if (items.isNotEmpty()) {
            // All elements are cast before any model is built. One element that is not an
            // AltitudeBean throws before anything is passed on.
            val altitudes = items.map { (it as AltitudeBean) }
            altitudes.forEach { data ->
                AppHelper.logDebug("保存新运动海拔：${data}")
                val altitudeModel = SportAltitudeModel()
                altitudeModel.sportId = sport.id
                altitudeModel.mac = macAddress
                altitudeModel.altitude = data.altitude
                altitudeModel.ascent = data.ascent
                altitudeModel.descent = data.descent
                altitudeModel.week = week
                // time is copied from the bean as it stands, with no unit conversion, unlike the
                // seconds conversion in the blood pressure and heart rate blocks.
                altitudeModel.time = data.time
                u_2.o(it, altitudeModel)
            }
        }
    }
}
