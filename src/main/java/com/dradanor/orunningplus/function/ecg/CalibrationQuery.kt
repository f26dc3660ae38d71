package com.dradanor.orunningplus.function.ecg

import com.dradanor.db.model.UserInfoModel
import io.realm.kotlin.MutableRealm

/**
 * Write block that stores the measured values the user typed in as the blood pressure
 * ("sbp/dbp") of the user info and returns that user info, or null when there is none.
 */
class CalibrationQuery(private val activity: CalibrationActivity) : (MutableRealm) -> Any? {

    override operator fun invoke(it: MutableRealm): Any? {
        val userInfo = it.query(UserInfoModel::class, "TRUEPREDICATE").find().firstOrNull() ?: return null
        userInfo.bloodPressure = "${activity.sbp}/${activity.dbp}"
        return userInfo
    }
}
