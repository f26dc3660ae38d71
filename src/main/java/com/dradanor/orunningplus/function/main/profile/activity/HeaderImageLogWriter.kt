/*
 * Records an avatar change as a log entry whose new value is the icon path of the given user info,
 * handed with the write to u_2.o.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

class HeaderImageLogWriter(private val userInfo: UserInfoModel?) : (MutableRealm) -> LogModel {

    /**
     * Write block that logs a change of the user's avatar.
     */
    override operator fun invoke(it: MutableRealm): LogModel {
        val realmLogModel = LogModel().apply {
            this.date = CommonUtils.userLogTime(this, userInfo?.name) / 1000
            this.eventType = "headerImage"
            // No old value is set, and a null user info leaves the new value null.
            this.newValue = userInfo?.iconPath
        }
        return u_2.o(it, realmLogModel) as LogModel
    }
}
