package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The user's profile and goals; there is one row.
 */
open class UserInfoModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var name: String = ""
    var iconPath: String = ""
    var gender: Int = 0
    var birthday: Long = 0
    var weight: Float = 60f
    var height: Float = 170f
    var bloodPressure: String = ""
    var stepGoal: Int = 8000
    var distanceGoal: Float = 5f
    var caloriesGoal: Float = 350f
    var sleepGoal: Int = 480
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var walkingStride: Float = 60f
    var runningStride: Float = 100f

    // Other names callers use for the columns above; they hold no value of their own.
    var objectId: BsonObjectId
        get() = _id
        set(value) {
            this._id = value
        }
    var sex: Int
        get() = gender
        set(value) {
            this.gender = value
        }
    var stepLength: Float
        get() = walkingStride
        set(value) {
            this.walkingStride = value
        }
    var userImage: String
        get() = iconPath
        set(value) {
            this.iconPath = value
        }

    // The gender under the name the today circle page checks (0 shows the women's health card).
    val currentPerson: Int get() = gender

    // The goals under the names the goal picker (GoalPickerClickListener) reads.
    val stepTarget: Int get() = stepGoal
    val distanceTarget: Float get() = distanceGoal
    val calorieTarget: Float get() = caloriesGoal
    val sleepTarget: Int get() = sleepGoal

    @JvmName("stepGoalValue")
    fun getStepGoal(): Int = stepGoal

    /**
     * Whole years since birthday (stored in seconds).
     */
    val age: Int
        get() {
            val born = java.util.Calendar.getInstance().apply { timeInMillis = birthday * 1000 }
            val now = java.util.Calendar.getInstance()
            var years = now.get(java.util.Calendar.YEAR) - born.get(java.util.Calendar.YEAR)
            if (now.get(java.util.Calendar.DAY_OF_YEAR) < born.get(java.util.Calendar.DAY_OF_YEAR)) years--
            return years
        }

    override fun toString(): String {
        return "UserInfoModel(_id=$_id, name='$name', iconPath='$iconPath', gender=$gender, birthday=$birthday, weight=$weight, height=$height, bloodPressure='$bloodPressure', stepGoal=$stepGoal, distanceGoal=$distanceGoal, caloriesGoal=$caloriesGoal, sleepGoal=$sleepGoal, latitude=$latitude, longitude=$longitude, walkingStride=$walkingStride, runningStride=$runningStride)"
    }
}
