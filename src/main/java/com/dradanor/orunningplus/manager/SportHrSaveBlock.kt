/*
 * Inside a Realm write scope, inserts one SportHrModel per HeartRateItem in list order, tying each
 * to the sport by setting index to sport.id and copying time, heart rate and duration. An empty
 * list writes nothing.
 */
package com.dradanor.orunningplus.manager

import app.log.AppHelper
import bean.HeartRateItem
import com.google.crypto.tink.internal.u_2
import com.dradanor.db.model.SportHrModel
import com.dradanor.db.model.SportModel
import realm.RealmWriteScope

class SportHrSaveBlock(
    private val sport: SportModel,
    private val hrList: ArrayList<HeartRateItem>,
) : (RealmWriteScope) -> Unit {
    override fun invoke(mutableRealm: RealmWriteScope) {
        hrList.forEach {
            AppHelper.log("保存新运动心率：$it")
            u_2.o(mutableRealm, SportHrModel().apply {
                index = sport.id
                startTime = it.time
                value = it.heartRate
                consumeTime = it.duration
            })
        }
    }
}
