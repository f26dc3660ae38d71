/*
 * Runs inside a Realm write scope and builds a distanceUnit log record with old value km and new
 * value ft.
 */
package com.dradanor.orunningplus.function.unit

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import database.RealmWriteScope

class MetricDistanceUnitWriter(private val userInfo: UserInfoModel?) : (RealmWriteScope) -> LogModel {
    override fun invoke(scope: RealmWriteScope): LogModel {
        val model = CommonUtils.newLogModel(scope, "\$this\$writeBlocking").apply {
            val date = CommonUtils.updateLogAndGetTime(this, userInfo?.name)
            // The returned time is divided by 1000, so 1,700,000,000,500 is stored as
            // 1,700,000,000.
            this.date = date / 1000
            this.eventType = "distanceUnit"
            this.oldValue = "km"
            this.newValue = "ft"
        }
        // The result of u_2.o is cast to LogModel, and any other type throws ClassCastException.
        return u_2.o(scope, model) as LogModel
    }
}
