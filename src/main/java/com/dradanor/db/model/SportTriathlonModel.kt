/*
 * Holds one triathlon workout record as mutable fields, with a Realm primary key and zero or empty
 * defaults for every other field. toString renders all of them as name=value text.
 */
package com.dradanor.db.model

import fp.k_2
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class SportTriathlonModel : k_2 {

    /**
     * Each new instance generates its own ObjectId, so records created without assigning _id get
     * distinct keys.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var index: Int = 0
    /**
     * Starts as an empty string until set; toString wraps it in single quotes, so an unset value
     * prints as ''.
     */
    var mac: String = ""
    var time: Long = 0
    var week: Int = 0
    var countVersion2: Int = 0
    var sportModel: Int = 0
    var exerciseTime: Long = 0
    var totalDistance: Long = 0
    var swimmingTime: Long = 0
    var swimmingCalories: Long = 0
    var rideTime: Long = 0
    var ridingDistance: Long = 0
    var ridingSpeed: Long = 0
    var runningTime: Long = 0
    var runningSteps: Long = 0
    var runningCalories: Long = 0
    var runningDistance: Long = 0
    var averageRunningPace: Long = 0
    var conversionTime1: Long = 0
    var conversionTime2: Long = 0
    var maximumHeartRate: Int = 0
    var minimumHeartRate: Int = 0
    var averageHeartRate: Int = 0
    var limit: Int = 0
    var anaerobic: Int = 0
    var aerobic: Int = 0
    var fatBurning: Int = 0
    var warmUp: Int = 0
    var aerobicValue: Int = 0
    var noOxygenValue: Int = 0
    var heartRateRecoveryRate: Int = 0
    var energy: Int = 0

    /**
     * Joins string segments with + and lists each field as name=value in declaration order, so any
     * field added to the class must also be added here by hand.
     */
    override fun toString(): String {
        return "SportTriathlonModel(_id=$_id, index=$index, mac='$mac', time=$time, week=$week, " +
            "countVersion2=$countVersion2, sportModel=$sportModel, exerciseTime=$exerciseTime, " +
            "totalDistance=$totalDistance, swimmingTime=$swimmingTime, swimmingCalories=$swimmingCalories, " +
            "rideTime=$rideTime, ridingDistance=$ridingDistance, ridingSpeed=$ridingSpeed, " +
            "runningTime=$runningTime, runningSteps=$runningSteps, runningCalories=$runningCalories, " +
            "runningDistance=$runningDistance, averageRunningPace=$averageRunningPace, " +
            "conversionTime1=$conversionTime1, conversionTime2=$conversionTime2, " +
            "maximumHeartRate=$maximumHeartRate, minimumHeartRate=$minimumHeartRate, " +
            "averageHeartRate=$averageHeartRate, limit=$limit, anaerobic=$anaerobic, aerobic=$aerobic, " +
            "fatBurning=$fatBurning, warmUp=$warmUp, aerobicValue=$aerobicValue, " +
            "noOxygenValue=$noOxygenValue, heartRateRecoveryRate=$heartRateRecoveryRate, energy=$energy)"
    }
}
