package com.dradanor.orunningplus.function.ecg

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

/**
 * Write block run when the calibration is confirmed: stores the values shown on the screen
 * ("sbp/dbp") as the user's blood pressure and returns the user info for the watch, or null when
 * there is none.
 */
class CalibrationUserQuery(private val activity: CalibrationActivity) : (MutableRealm) -> Any? {

    override operator fun invoke(it: MutableRealm): Any? {
        val userInfo = it.query(UserInfoModel::class, "TRUEPREDICATE").find().firstOrNull() ?: return null
        userInfo.bloodPressure = "${activity.sbp}/${activity.dbp}"
        return userInfo
    }
}
