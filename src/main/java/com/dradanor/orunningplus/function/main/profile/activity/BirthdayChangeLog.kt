/*
 * Builds a birthday change log entry when run as a Realm write block, recording the new date next
 * to the birthday stored in userInfo.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import java.util.Date

/*
 * Log birthday change
 */
class BirthdayChangeLog(
    private val userInfo: UserInfoModel?,
    private val date: Date,
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        val log = CommonUtils.createLogModel(realm, "\$this\$writeBlocking")
        log.date = CommonUtils.updateLogAndGetTime(log, userInfo?.name) / 1000
        log.eventType = "birthday"
        // newValue is the Date's text form, while oldValue is the raw stored birthday field; a
        // null userInfo makes oldValue the text "null".
        log.newValue = date.toString()
        log.oldValue = "${userInfo?.birthday}"
        return u_2.o(realm, log)
    }
}
