/*
 * Logs a username change inside a Realm write, pairing the new name with the one stored in
 * userInfo.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

/*
 * Log username change
 */
class UsernameChangeLog(
    private val userInfo: UserInfoModel?,
    private val username: String,
) : (MutableRealm) -> Any? {
    override fun invoke(realm: MutableRealm): Any? {
        val log = CommonUtils.createLogModel(realm, "\$this\$writeBlocking")
        // The new username is passed here, where the height and birthday logs pass userInfo?.name.
        log.date = CommonUtils.updateLogAndGetTime(log, username) / 1000
        log.eventType = "username"
        log.newValue = username
        // Stays null, rather than the text "null", when userInfo or its name is null.
        log.oldValue = userInfo?.name
        return u_2.o(realm, log)
    }
}
