/*
 * Builds and saves a log record of a GPS goal change inside a Realm write. The new value is the
 * given string, and the old value is the VOICE_DISTANCE preference, which is 6 when unset.
 */
package com.dradanor.orunningplus.function.main.startSport

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.utils.Prefs
import storage.RealmWriteScope

// Write block that stores a log entry for a changed GPS goal.
class SportLogWriter(val userInfo: UserInfoModel?, val newValue: String) :
    Function1<RealmWriteScope, LogModel> {
    override fun invoke(realm: RealmWriteScope): LogModel {
        val log = CommonUtils.createLogModel(realm, "\$this\$writeBlocking")
        // Dividing by 1000 stores the returned time in seconds rather than milliseconds.
        log.date = CommonUtils.updateLogAndGetTime(log, userInfo?.name) / 1000
        log.eventType = "gpsGoal"
        log.newValue = newValue.toString()
        log.oldValue = Prefs.getFloat("VOICE_DISTANCE", 6f).toString()
        val model = u_2.o(realm, log) as LogModel

        return model
    }
}
