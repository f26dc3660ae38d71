/*
 * Records an addWeightRecord log entry inside a Realm write transaction and returns the managed
 * copy made by copyToRealm.
 */
package com.dradanor.orunningplus.function.weight

import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

class WeightLogWriter(
    private val userInfo: UserInfoModel?,
    private val activity: WeightAddActivity,
) : Function1<MutableRealm, LogModel> {

    override fun invoke(scope: MutableRealm): LogModel = scope.copyToRealm(CommonUtils.createLogModel(scope, "\$this\$writeBlocking").also {
        // The returned time is divided by 1000 and truncated, so 5000999 becomes 5000.
        it.date = CommonUtils.updateLogAndGetTime(it, userInfo?.name).div(1000)
        it.eventType = "addWeightRecord"
        it.newValue = activity.weight.toString()
    })
}
