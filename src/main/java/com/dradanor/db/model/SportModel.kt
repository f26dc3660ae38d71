package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One sport record; time is the start in seconds, id links its laps, steps, heart rates and altitudes.
 */
open class SportModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Int = 0
    var mac: String = ""
    var time: Long = 0
    var model: Int = -1
    var deviceType: Int = -1
    var sportTime: Long = -1L
    var step: Int = 0
    var calories: Float = 0f
    var distance: Float = 0f
    var location: String = ""
    var maxHeart: Int = -1
    var avgHeart: Int = -1
    var minHeart: Int = -1
    var maxFrequency: Int? = -1
    var avgFrequency: Int? = -1
    var minFrequency: Int? = -1
    var maxPace: Int? = -1
    var avgPace: Int? = -1
    var minPace: Int? = -1
    var dropAltitude: Int = -1
    var goUpAltitude: Int = -1
    var heartArray: String? = ""
    var paceArray: String? = ""
    var frequencyArray: String? = ""
    var altitudeArray: String? = ""
    var speedArray: String? = ""
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var week: Int = 0
    var oneLap: Int = 0
    var distanceOneLap: Int = 0
    var effectiveExerciseTime: Int = 0
    var sportsExperience: Int = 0
    var averageLapTime: Int = 0
    var averageStepLength: Int = 0
    var averageVerticalSpeed: Int = 0
    var averageSpeed: Int = 0
    var bestSpeed: Int = 0
    var bestPace: Int = 0
    var limit: Int = 0
    var anaerobic: Int = 0
    var aerobic: Int = 0
    var fatBurning: Int = 0
    var warmUp: Int = 0
    var aerobicValue: Int = 0
    var anaerobicValue: Int = 0
    var heartRateRecoveryRate: Int = 0
    var durationPause: Int = 0

    // Other names callers use for the columns above; they hold no value of their own.
    var macAddress: String
        get() = mac
        set(value) {
            mac = value
        }
    var date: Long
        get() = time
        set(value) {
            time = value
        }
    var startTime: Long
        get() = time
        set(value) {
            time = value
        }
    var index: Int
        get() = id
        set(value) {
            id = value
        }
    var sportId: Int
        get() = id
        set(value) {
            id = value
        }
    var sportType: Int
        get() = model
        set(value) {
            model = value
        }
    var steps: Int
        get() = step
        set(value) {
            step = value
        }
    var duration: Long
        get() = sportTime
        set(value) {
            sportTime = value
        }
    var avgHeartRate: Int
        get() = avgHeart
        set(value) {
            avgHeart = value
        }
    var maxHeartRate: Int
        get() = maxHeart
        set(value) {
            maxHeart = value
        }
    var minHeartRate: Int
        get() = minHeart
        set(value) {
            minHeart = value
        }
    var intDistance: Int
        get() = distanceOneLap
        set(value) {
            distanceOneLap = value
        }
    var totalAscend: Int
        get() = goUpAltitude
        set(value) {
            goUpAltitude = value
        }
    var totalDescend: Int
        get() = dropAltitude
        set(value) {
            dropAltitude = value
        }
    var pauseTime: Int
        get() = durationPause
        set(value) {
            durationPause = value
        }
    var limitMinLow: Int
        get() = warmUp
        set(value) {
            warmUp = value
        }
    var limitMinMid: Int
        get() = fatBurning
        set(value) {
            fatBurning = value
        }
    var limitMinHigh: Int
        get() = aerobic
        set(value) {
            aerobic = value
        }
    var limitMinMax: Int
        get() = anaerobic
        set(value) {
            anaerobic = value
        }
    var limitMinTop: Int
        get() = limit
        set(value) {
            limit = value
        }

    override fun toString(): String {
        return "SportModel(_id=$_id, id=$id, mac='$mac', time=$time, model=$model, deviceType=$deviceType, sportTime=$sportTime, step=$step, calories=$calories, distance=$distance, location='$location', maxHeart=$maxHeart, avgHeart=$avgHeart, minHeart=$minHeart, maxFrequency=$maxFrequency, avgFrequency=$avgFrequency, minFrequency=$minFrequency, maxPace=$maxPace, avgPace=$avgPace, minPace=$minPace, dropAltitude=$dropAltitude, goUpAltitude=$goUpAltitude, heartArray=$heartArray, paceArray=$paceArray, frequencyArray=$frequencyArray, altitudeArray=$altitudeArray, speedArray=$speedArray, year=$year, month=$month, day=$day, week=$week, oneLap=$oneLap, distanceOneLap=$distanceOneLap, effectiveExerciseTime=$effectiveExerciseTime, sportsExperience=$sportsExperience, averageLapTime=$averageLapTime, averageStepLength=$averageStepLength, averageVerticalSpeed=$averageVerticalSpeed, averageSpeed=$averageSpeed, bestSpeed=$bestSpeed, bestPace=$bestPace, limit=$limit, anaerobic=$anaerobic, aerobic=$aerobic, fatBurning=$fatBurning, warmUp=$warmUp, aerobicValue=$aerobicValue, anaerobicValue=$anaerobicValue, heartRateRecoveryRate=$heartRateRecoveryRate, durationPause=$durationPause)"
    }
}
