/*
 * Logs a change of the user's weight as a LogModel whose values carry the activity's weight unit,
 * handing it with the open write to u_2.o and casting the result to LogModel.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

class WeightLogWriter(private val userInfo: UserInfoModel?, private val weightValue: Ref.FloatRef, private val activity: UserInfoActivity) : (MutableRealm) -> LogModel {
    constructor(userInfo: UserInfoModel?, weight: Float, activity: UserInfoActivity) : this(userInfo, Ref.FloatRef().apply { element = weight }, activity)

    /**
     * Write block that logs a change of the user's weight.
     */
    override operator fun invoke(it: MutableRealm): LogModel {
        val realmLogModel = LogModel().apply {
            this.date = CommonUtils.userLogTime(this, userInfo?.name) / 1000
            this.eventType = "weight"
            this.newValue = "${weightValue.element}${activity.weightUnit()}"
            // The old value comes from the user info given at construction, so a null one gives
            // "null" plus the unit, while the new value prints as a Float, such as 70f as "70.0".
            this.oldValue = "${userInfo?.weight}${activity.weightUnit()}"
        }
        return u_2.o(it, realmLogModel) as LogModel
    }
}
