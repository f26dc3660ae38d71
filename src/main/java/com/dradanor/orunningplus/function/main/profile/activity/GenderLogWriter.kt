/*
 * Builds a log entry for a change of gender and passes it, with the open write, to u_2.o, casting
 * the result to LogModel.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.utils.ResourceUtils
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class GenderLogWriter(private val userInfo: UserInfoModel?, private val gender: Ref.ObjectRef<Int>) : (MutableRealm) -> LogModel {
    /** The picked label: the male label is 0, any other 1. */
    constructor(userInfo: UserInfoModel?, genderLabel: Any?) : this(
        userInfo, Ref.ObjectRef<Int>().apply { element = if (genderLabel == ResourceUtils.getString(R.string.profile_male)) 0 else 1 }
    )

    /**
     * Write block that logs a change of the user's gender.
     */
    override operator fun invoke(it: MutableRealm): LogModel {
        val realmLogModel = LogModel().apply {
            // The value from CommonUtils.userLogTime is divided by 1000 before it is stored as the
            // log date.
            this.date = CommonUtils.userLogTime(this, userInfo?.name) / 1000
            this.eventType = "gender"
            this.newValue = if (gender.element == 0) "Male" else "Female"
            // Only two values are written, so the old value is set to the opposite of the new one
            // instead of being read from the user info.
            this.oldValue = if (gender.element == 0) "Female" else "Male"
        }
        return u_2.o(it, realmLogModel) as LogModel
    }
}
