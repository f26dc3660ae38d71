/*
 * For each KilometerBean, builds a SportKilometerModel keyed by the sport's index and passes it
 * with the so.c handle to u_2.o; an empty list does nothing.
 */
package com.dradanor.orunningplus.manager

import bean.KilometerBean
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SportKilometerModel
import com.dradanor.db.model.SportModel
import log.Lg

/**
 * Description: 保存运动公里牌
 */
class SaveSportKilometers(
    private val sport: SportModel,
    private val kilometerList: ArrayList<KilometerBean>,
) : (so.c) -> Unit {
    override fun invoke(realm: so.c) {
        kilometerList.forEach {
            Lg.debug("保存新运动公里牌：$it")
            SportKilometerModel().let { sportKm ->
                with(sportKm) {
                    // Every row shares sport.index, which ties all entries to that one sport.
                    index = sport.index
                    time = it.time
                    lon = it.lon
                    lat = it.lat
                    kmOfSteps = it.kilometer
                }
                u_2.o(realm, sportKm)
            }
        }
    }
}
