/*
 * Writes a log entry for a change of walking or running stride, picked by the option type string,
 * and hands it with the open write to u_2.o. Both the new value and the old value, taken from the
 * given user info, get the activity's stride unit appended. Any other option type writes nothing
 * and returns Unit.
 */
package com.dradanor.orunningplus.function.main.profile.activity

import com.google.crypto.tink.internal.u_2
import com.valbelia.command.CommonUtils
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/** The name the picker listener writes the stride log by. */
typealias StrideChangeLog = StrideLogWriter

class StrideLogWriter(
    private val optionType: String,
    private val userInfo: UserInfoModel?,
    private val strideValue: Ref.FloatRef,
    private val activity: UserInfoActivity,
) : (MutableRealm) -> Any? {
    /**
     * Wraps a plain float in a FloatRef so both constructors fill the same field.
     */
    constructor(optionType: String, userInfo: UserInfoModel?, stride: Float, activity: UserInfoActivity) : this(optionType, userInfo, Ref.FloatRef().apply { element = stride }, activity)

    /**
     * Write block that logs a change of the walking or running stride.
     */
    override operator fun invoke(it: MutableRealm): Any? {
        return if (optionType == "select_option_walk_stride") {
            val log = LogModel().apply {
                this.date = CommonUtils.userLogTime(this, userInfo?.name) / 1000
                this.eventType = "walkStride"
                // A Float prints with its decimal point, so 65f gives "65.0" followed by the unit
                // string.
                this.newValue = "${strideValue.element}${activity.strideUnit()}"
                // The old value comes from the user info passed in, and a null one makes it start
                // with "null".
                this.oldValue = "${userInfo?.walkingStride}${activity.strideUnit()}"
            }
            u_2.o(it, log)
        } else if (optionType == "select_option_run_stride") {
            val log = LogModel().apply {
                this.date = CommonUtils.userLogTime(this, userInfo?.name) / 1000
                this.eventType = "runStride"
                this.newValue = "${strideValue.element}${activity.strideUnit()}"
                this.oldValue = "${userInfo?.runningStride}${activity.strideUnit()}"
            }
            u_2.o(it, log)
        } else {
            Unit
        }
    }
}
