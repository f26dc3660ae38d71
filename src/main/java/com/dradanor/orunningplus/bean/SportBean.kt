/*
 * Holds one workout record as a Realm object: device address, date, totals such as steps, calories
 * and distance, heart-rate, cadence, pace and altitude summaries, per-sample series kept as
 * strings, and lap and training-zone counters. The Parcel constructor rebuilds a record from a
 * fixed sequence of reads. IncrementaID picks the next id by scanning every stored row.
 */
package com.dradanor.orunningplus.bean

import android.os.Parcel
import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject
import java.util.Date

/**
 * Realm requires model classes to be open so it can subclass them.
 */
open class SportBean : RealmObject {
    var id = 0
    var macAddress: String =""
    var date: Date? = null
    var model = -1
    var time = -1L
    var sportTime = -1L
    var step = 0
    var calories = 0f
    var distance = 0f
    var location: String = ""
    var maxHeart : Int = -1
    var avgHeart : Int = -1
    var minHeart : Int = -1

    /**
     * These are nullable but start at -1, and the Parcel constructor always assigns them a
     * non-null value from readInt.
     */
    var maxFrequency: Int? = -1
    var avgFrequency: Int? =-1
    var minFrequency: Int? =-1

    //走跑配速 次/分钟
    //速度 分钟/公里
    var maxPace: Int? = -1
    var avgPace: Int? =-1
    var minPace: Int? =-1

    //高度
    var dropAltitude: Int = -1 //下降海拔
    var goUpAltitude: Int = -1 //上升海拔

    var heartArray: String? ="" //心率数组

    var paceArray: String? ="" //速度 分钟/公里

    var frequencyArray: String? ="" //频率 次/分钟

    var altitudeArray : String? =""   // 海拔数组

    var speedArray : String? =""   // 速度数组

    var year = 0
    var month = 0
    var day = 0
    var week = 0
    var deviceType = -1
    var migrated = 0
    var oneLap = 0  // 1圈耗时
    var distanceOneLap = 0  //1圈距离
    var effectiveExerciseTime = 0  //有效运动时间
    var sportsExperience = 0  //体能训练
    var averageLapTime = 0  //平均圈速
    var averageStepLength = 0  //平均步长
    var averageVerticalSpeed = 0  //平均垂直速度
    var averageSpeed = 0 //平均速度
    var bestSpeed = 0  //最快速度
    var bestPace = 0  //最佳步频
    var limit = 0  //极限
    var anaerobic = 0  //无氧
    var aerobic = 0  //有氧
    var fatBurning = 0  //燃脂
    var warmUp = 0  //热身
    var aerobicValue = 0 //有氧训练效果
    var anaerobicValue = 0 //无氧训练效果
    var heartRateRecoveryRate = 0 //心率恢复测试
    var durationPause = 0

    /**
     * Realm needs this no-argument constructor to create instances, and the Parcel constructor
     * delegates to it so every field starts at its default.
     */
    constructor() : super()

    /**
     * Returns 1 when no SportBean rows are stored; otherwise one more than the largest id among the
     * rows that queryAll returns.
     */
    fun IncrementaID(): Int = SportBean().queryAll()
            .let {
                // With stored ids 3, 7 and 5, the fold starts at 3, keeps 7 as the maximum and
                // returns 8. The whole table is queried on every call.
                if (it.isEmpty()) 1 else it.fold(it.first().id) { acc, b -> maxOf(acc, b.id) }+1
            }

    /**
     * Values are read positionally, so whatever writes the Parcel must use exactly this order and
     * these types. date, paceArray, week, migrated and the lap and zone fields are not read and
     * keep their defaults.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // Wrapping the read in a string template turns a null result into the text "null" instead
        // of null.
        macAddress = "${parcel.readString()}"
        model = parcel.readInt()
        time = parcel.readLong()
        sportTime = parcel.readLong()
        step = parcel.readInt()
        calories = parcel.readFloat()
        distance = parcel.readFloat()
        location = "${parcel.readString()}"
        maxHeart = parcel.readInt()
        avgHeart = parcel.readInt()
        minHeart = parcel.readInt()
        maxFrequency = parcel.readInt()
        avgFrequency = parcel.readInt()
        minFrequency = parcel.readInt()
        maxPace = parcel.readInt()
        avgPace = parcel.readInt()
        minPace = parcel.readInt()
        year = parcel.readInt()
        month = parcel.readInt()
        day = parcel.readInt()

        heartArray = "${parcel.readString()}"
        frequencyArray = "${parcel.readString()}"
        altitudeArray = "${parcel.readString()}"
        speedArray = "${parcel.readString()}"
        deviceType = parcel.readInt()
        // goUpAltitude is read before dropAltitude, the reverse of their declaration order, so the
        // writer must match this sequence.
        goUpAltitude = parcel.readInt()
        dropAltitude = parcel.readInt()
        durationPause = parcel.readInt()
    }

    /**
     * Lists every field, including the ones the Parcel constructor leaves at their defaults.
     */
    override fun toString(): String {
        return "SportBean(id=$id, macAddress='$macAddress', date=$date, model=$model, time=$time, sportTime=$sportTime, step=$step, calories=$calories, distance=$distance, location='$location', maxHeart=$maxHeart, avgHeart=$avgHeart, minHeart=$minHeart, maxFrequency=$maxFrequency, avgFrequency=$avgFrequency, minFrequency=$minFrequency, maxPace=$maxPace, avgPace=$avgPace, minPace=$minPace, goUpAltitude=$goUpAltitude, dropAltitude=$dropAltitude, heartArray=$heartArray, paceArray=$paceArray, frequencyArray=$frequencyArray, altitudeArray=$altitudeArray, speedArray=$speedArray, year=$year, month=$month, day=$day, week=$week, deviceType=$deviceType, migrated=$migrated, oneLap=$oneLap, distanceOneLap=$distanceOneLap, effectiveExerciseTime=$effectiveExerciseTime, sportsExperience=$sportsExperience, averageLapTime=$averageLapTime, averageStepLength=$averageStepLength, averageVerticalSpeed=$averageVerticalSpeed, averageSpeed=$averageSpeed, bestSpeed=$bestSpeed, bestPace=$bestPace, limit=$limit, anaerobic=$anaerobic, aerobic=$aerobic, fatBurning=$fatBurning, warmUp=$warmUp, aerobicValue=$aerobicValue, anaerobicValue=$anaerobicValue, heartRateRecoveryRate=$heartRateRecoveryRate, durationPause=$durationPause)"
    }


}
