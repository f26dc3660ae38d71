package com.dradanor.orunningplus.function.main.profile.activity

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class GenderLogWriter(private val userInfo: UserInfoModel?, private val gender: Ref.ObjectRef<Int>) : (MutableRealm) -> LogModel {

    /**
     * Write block that logs a change of the user's gender.
     */
    override operator fun invoke(it: MutableRealm): LogModel {
        val realmLogModel = LogModel().apply {
            // userLogTime is divided by 1000, so the log date is in seconds.
            this.date = CommonUtils.userLogTime(this, userInfo?.name) / 1000
            this.eventType = "gender"
            // 0 maps to "Male", any other value to "Female"; oldValue is always the opposite
            // label, not read from userInfo.
            this.newValue = if (gender.element == 0) "Male" else "Female"
            this.oldValue = if (gender.element == 0) "Female" else "Male"
        }
        return u_2.o(it, realmLogModel) as LogModel
    }
}
