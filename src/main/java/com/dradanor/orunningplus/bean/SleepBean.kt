/*
 * A Realm model for one sleep block whose time is split into year, month, week, day, hour and
 * minute, with deep, light and sober amounts. It has two constructors: the empty one Realm uses
 * and a full one that copies every value except subsection and migrated.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * A sleep record of the old (Realm Java) database; read once to move it to SleepModel.
 */
open class SleepBean : RealmObject {
    var macAddress: String = ""
    var date: Date? = null
    var isHistory: Boolean = false
    var year: Int = 0
    var month: Int = 0
    var week: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var minute: Int = 0
    var sleepMode: Int = 0
    var deep: Int = 0
    var light: Int = 0
    var sober: Int = 0
    var subTime: Int = 0
    var subsection: Boolean = false
    var migrated: Int = 0

    /**
     * Realm needs this no-argument constructor to create managed instances.
     */
    constructor() : super()

    /**
     * Assigns each argument to the field of the same name; subsection stays false and migrated
     * stays 0 on a record built here.
     */
    constructor(
        macAddress: String, date: Date?, isHistory: Boolean, year: Int, month: Int, week: Int, day: Int,
        hour: Int, minute: Int, sleepMode: Int, deep: Int, light: Int, sober: Int, subTime: Int
    ) : super() {
        this.macAddress = macAddress
        this.date = date
        this.isHistory = isHistory
        this.year = year
        this.month = month
        this.week = week
        this.day = day
        this.hour = hour
        this.minute = minute
        this.sleepMode = sleepMode
        this.deep = deep
        this.light = light
        this.sober = sober
        this.subTime = subTime
    }
}
