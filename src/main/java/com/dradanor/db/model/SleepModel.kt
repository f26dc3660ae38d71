/*
 * Stores one sleep record per row for a device as a Realm object. The many alias properties are
 * views of a few columns: time, week, sleepMode, subTime and the three totals. Because several
 * aliases share a column, writing one changes every other name that reads it.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One sleep record: a night's totals (subsection false) or one segment of it (subsection true).
 */
open class SleepModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var time: Long = 0
    var week: Int = 0
    var sleepMode: Int = 0
    var subTime: Int = 0
    var subsection: Boolean = false
    var totalDeep: Int = 0
    var totalLight: Int = 0
    var totalSober: Int = 0
    /**
     * Stored as set; nothing in this class derives it.
     */
    var isHistory: Boolean = false

    // Other names callers use for the columns above; they hold no value of their own.
    var timestamp: Long
        get() = time
        set(value) {
            this.time = value
        }
    /**
     * weekOfYear is only a name for week; nothing here checks the value's range.
     */
    var weekOfYear: Int
        get() = week
        set(value) {
            this.week = value
        }
    var sleepType: Int
        get() = sleepMode
        set(value) {
            this.sleepMode = value
        }
    /**
     * type, sleepType and status all map to sleepMode. status = 2 makes type and sleepType read 2.
     */
    var type: Int
        get() = sleepMode
        set(value) {
            this.sleepMode = value
        }
    /**
     * duration and sleepLength both read subTime.
     */
    var duration: Int
        get() = subTime
        set(value) {
            this.subTime = value
        }
    var deep: Int
        get() = totalDeep
        set(value) {
            this.totalDeep = value
        }
    var light: Int
        get() = totalLight
        set(value) {
            this.totalLight = value
        }
    var sober: Int
        get() = totalSober
        set(value) {
            this.totalSober = value
        }
    /**
     * deepSleep duplicates deep, lightSleep duplicates light, and awake reads totalSober just as
     * sober does.
     */
    var deepSleep: Int
        get() = totalDeep
        set(value) {
            this.totalDeep = value
        }
    var lightSleep: Int
        get() = totalLight
        set(value) {
            this.totalLight = value
        }
    var awake: Int
        get() = totalSober
        set(value) {
            this.totalSober = value
        }
    var sleepTime: Long
        get() = time
        set(value) {
            this.time = value
        }
    /**
     * sleepTime, startTime and timestamp all write time, so setting startTime also moves
     * timestamp.
     */
    var startTime: Long
        get() = time
        set(value) {
            this.time = value
        }
    var sleepLength: Int
        get() = subTime
        set(value) {
            this.subTime = value
        }
    var status: Int
        get() = sleepMode
        set(value) {
            this.sleepMode = value
        }

    override fun toString(): String {
        return "SleepModel(_id=$_id, mac='$mac', time=$time, week=$week, sleepMode=$sleepMode, subTime=$subTime, subsection=$subsection, totalDeep=$totalDeep, totalLight=$totalLight, totalSober=$totalSober, isHistory=$isHistory)"
    }
}
