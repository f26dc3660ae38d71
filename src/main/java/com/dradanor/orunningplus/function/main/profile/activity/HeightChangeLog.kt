/*
 * Records a height change as a log entry inside a Realm write, formatting both the new and the
 * previous height with the unit the activity reports at the moment invoke runs.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/*
 * Log height change
 */
class HeightChangeLog(
    private val userInfo: UserInfoModel?,
    private val heightValue: Ref.FloatRef,
    private val activity: UserInfoActivity,
) : (MutableRealm) -> Any? {
    /**
     * Gives this instance its own FloatRef, so no other code can change the height between
     * construction and invoke.
     */
    constructor(userInfo: UserInfoModel?, height: Float, activity: UserInfoActivity) : this(userInfo, Ref.FloatRef().apply { element = height }, activity)

    override fun invoke(realm: MutableRealm): Any? {
        val log = CommonUtils.createLogModel(realm, "\$this\$writeBlocking")
        log.date = CommonUtils.updateLogAndGetTime(log, userInfo?.name) / 1000
        log.eventType = "height"
        log.newValue = "${heightValue.element}${activity.getHeightUnit()}"
        // If userInfo or its height is null, the template yields the text "null" followed by the
        // unit.
        log.oldValue = "${userInfo?.height}${activity.getHeightUnit()}"
        return u_2.o(realm, log)
    }
}
