/*
 * Wraps a Realm write as a function: it creates a log model, sets its date and the event type
 * "authorizeHealthConnect", passes it to u_2.o, and returns that result cast to LogModel.
 */
package com.dradanor.orunningplus.function.googleFit

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import realm.RealmWriteScope

class UserInfoLogWriter(private val userInfo: UserInfoModel?) : (RealmWriteScope) -> LogModel {
    override fun invoke(mutableRealm: RealmWriteScope): LogModel {
        return CommonUtils.createLogModel(mutableRealm, "\$this\$writeBlocking").apply {
            // The date is the time returned by updateLogAndGetTime divided by 1000; a null
            // userInfo passes a null name.
            this.date = CommonUtils.updateLogAndGetTime(this, userInfo?.name) / 1000
            eventType = "authorizeHealthConnect"
        }.let { u_2.o(mutableRealm, it) as LogModel }
    }
}
