/*
 * Builds a log record of a Google Fit authorization inside the given write scope and returns it,
 * so an instance can be passed wherever a write-scope-to-LogModel function is expected.
 */
package com.dradanor.orunningplus.function.googleFit

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import database.RealmWriteScope

class GoogleFitLogWriter(val userInfo: UserInfoModel?) :
    (RealmWriteScope) -> LogModel {
    override operator fun invoke(r: RealmWriteScope) = with(r) {
        var logModel = CommonUtils.newLogModel(r, "\$this\$writeBlocking")

        var updateLogAndGetTime = CommonUtils.updateLogAndGetTime(logModel, userInfo?.name)
        // The time from updateLogAndGetTime is divided by 1000 before it is stored as the record
        // date.
        logModel.date = updateLogAndGetTime / 1000
        logModel.eventType = "authorizeGoogleFit"

        logModel = u_2.o(r, logModel) as LogModel
        logModel
    }
}
