/*
 * A Realm model for the user profile. A new object starts with nonzero body, goal and stride
 * values rather than zeros, while name, icon path and blood pressure start as empty text and
 * birthday as null.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * The user profile of the old (Realm Java) database; read once to move it to UserInfoModel.
 */
open class UserInfo : RealmObject() {
    var name: String? = ""
    var iconPath: String? = ""
    var gender: Int? = 0
    var birthday: Date? = null
    var weight: Float = 60f
    var height: Float = 170f
    var bloodPressure: String? = ""
    var stepGoal: Int = 8000
    var distanceGoal: Float = 5f
    var caloriesGoal: Float = 350f
    var sleepGoal: Int = 480
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var walkingStride: Float = 60f
    var runningStride: Float = 100f
    var migrated: Int = 0
}
