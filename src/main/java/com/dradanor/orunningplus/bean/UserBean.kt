/*
 * Holds one user's profile, daily goals, display units, stride lengths, cycle and due-date data,
 * and reminder settings as an immutable value with generated equality and copy.
 */
package com.dradanor.orunningplus.bean

import java.util.Date

/**
 * Defaulted parameters sit between required ones such as stepGold and weightUnit, so omitting
 * gender or calorieGold requires passing the later arguments by name; copy() changes single fields
 * while keeping the others.
 */
data class UserBean(
    val name: String?,
    val weight: Float?,
    val height: Float?,
    val birthDay: Date?,
    val gender: Int = 0,
    val stepGold: Int,
    val calorieGold: Float = 350.0f,
    val distanceGold: Float = 5.0f,
    val sleepGold: Int = 480,
    val systolic: Int = 0,          //收缩压
    val diastolic: Int = 0,         //舒张压
    val heartRate: Int = 90,
    val hourFormat: Int = 0,
    val weightUnit: String,
    val heightUnit: String,
    val temperatureUnit: String,
    val distanceUnit: String,
    val strideUnit: String,
    val walkingStride: Float = 60.0f, //步行步幅
    val runningStride: Float = 100.0f, //跑步步幅
    val physiologicalLastMenstrualDay: Date?,
    val physiologicalCycle: Int,
    val physiologicalDuration: Int,
    val physiologicalType: Int,
    val physiologicalId: String,
    val physiologicalSwitch: Boolean,
    val dueDate: Date?,
    val reminderType: Int,
    val reminderHour: Int,
    val reminderMinute: Int,
    val dueDateCalculate: Int,
    val watchShowSwitch: Boolean,
    val targetWeight: Int,
    val breastNotiSwitch:Boolean,
    val breastReminderDate:Long,
    val breastReminderType:Int
)
