/*
 * For each SwimBean, builds a SportSwimModel keyed by the sport's index, copying the time and four
 * stroke counts. Each model is passed with the so.c handle to u_2.o; an empty list does nothing.
 */
package com.dradanor.orunningplus.manager

import app.bean.SwimBean
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportSwimModel
import log.Lg

/**
 * Description: 保存运动游泳
 */
class SaveSportSwims(
    private val sport: SportModel,
    private val swimList: ArrayList<SwimBean>,
) : (so.c) -> Unit {
    override fun invoke(realm: so.c) {
        swimList.forEach {
            Lg.debug("保存新运动游泳：$it")
            SportSwimModel().let { swim ->
                with(swim) {
                    index = sport.index
                    time = it.time
                    backstrokeCount = it.backstrokeCount
                    breaststrokeCount = it.breaststrokeCount
                    butterflyCount = it.butterflyCount
                    freestyleCount = it.freestyleCount
                    // medleyCount is not copied from the bean; each row gets 0.
                    medleyCount = 0
                }
                u_2.o(realm, swim)
            }
        }
    }
}
