package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

import org.mongodb.kbson.BsonObjectId

open class MenstruationModel : RealmObject {
    /**
     * Each new instance gets a fresh ObjectId as its key unless one is assigned before saving.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var name: String? = ""
    var watchRemind: Boolean = false // 经期提醒
    var isOpen: Boolean = false //是否开启提醒
    var period: Int = 5 //经期天数
    var lastTimeMenstruation: Long = 0L // 上次的月经
    var startreminder: Int = 0 // 开始提醒时间
    // Same column as startreminder, under the name some callers use.
    var startReminder: Int
        get() = startreminder
        set(value) {
            startreminder = value
        }
    var periodMenstruation: Int = 28 //周期天数
    // The cycle settings under the names the today page reads them by (startTime in seconds).
    val startTime: Long get() = lastTimeMenstruation
    val cycleLength: Int get() = periodMenstruation
    // The same columns under the names the Veepoo manager reads.
    val menstrualDays: Int get() = period
    val dueDate: Long get() = pregnancyDueDate
    val periodLength: Int get() = period
    /**
     * endTime is stored apart from endHour and endMinute, and nothing in this class keeps them
     * matching; the reminder time picker writes all three, and their defaults agree (06:00).
     */
    var endTime: String? = "06:00" // 结束时间
    var endHour: Int = 6//月经结束时间
    var endMinute: Int = 0//月经结束时间分钟

    // 备孕
    var pregnancyLastTimeMenstruation: Long = 0L // 上次的月经
    var pregnancyWatchRemind: Boolean = false // 提醒
    var pregnancyIsOpen: Boolean = false //是否开启提醒
    var pregnancyDueDate: Long = 0L // 预产期
    var pregnancyDueDateReminder: Int = 0 // 预产期提醒
    var pregnancyReminder: Long = 0L // 怀孕提醒
    /**
     * Pregnancy end time is likewise separate from pregnancyEndHour and pregnancyEndMinute, with the same default.
     */
    var pregnancyEndTime: String? = "06:00"// 怀孕结束时间
    var pregnancyEndHour: Int = 6 // 怀孕结束时间 hour
    var pregnancyEndMinute: Int = 0 // 怀孕结束时间 minutes
    // The pregnancy columns above under the names the pregnancy settings screen uses.
    var monitorSetting: Boolean
        get() = pregnancyIsOpen
        set(value) {
            pregnancyIsOpen = value
        }
    var pregnancyStartTime: Long
        get() = pregnancyLastTimeMenstruation
        set(value) {
            pregnancyLastTimeMenstruation = value
        }
    val lastMenstruation: Long get() = pregnancyLastTimeMenstruation
    val pregnancyReminderHour: Int get() = pregnancyEndHour
    val pregnancyReminderMinute: Int get() = pregnancyEndMinute
    // The period reminder time is kept in the end time columns.
    val reminderHour: Int get() = endHour
    val reminderMinute: Int get() = endMinute
    // The columns under the names the profile export (UserBean) reads them by.
    val isRemindOn: Boolean get() = isOpen
    val remindTime: Long get() = pregnancyDueDate
    val remindAdvanceDays: Int get() = startreminder
    val averagePeriodLength: Int get() = endHour
    val averageCycleLength: Int get() = endMinute
    val isOvulationRemindOn: Boolean get() = watchRemind
    // Whether the pregnancy mode is switched on (the today circle page's women's health card).
    val isPregnancyMode: Boolean get() = pregnancyIsOpen

    /**
     * Lists every persisted field by hand, so a new field must be added here too or it won't show
     * in logs.
     */
    override fun toString(): String {
        return "MenstruationModel(_id=" + _id + ", name=" + name + ", watchRemind=" + watchRemind + ", isOpen=" + isOpen + ", period=" + period + ", lastTimeMenstruation=" + lastTimeMenstruation + ", startreminder=" + startreminder + ", periodMenstruation=" + periodMenstruation + ", endTime=" + endTime + ", endHour=" + endHour + ", endMinute=" + endMinute + ", pregnancyLastTimeMenstruation=" + pregnancyLastTimeMenstruation + ", pregnancyWatchRemind=" + pregnancyWatchRemind + ", pregnancyIsOpen=" + pregnancyIsOpen + ", pregnancyDueDate=" + pregnancyDueDate + ", pregnancyDueDateReminder=" + pregnancyDueDateReminder + ", pregnancyReminder=" + pregnancyReminder + ", pregnancyEndTime=" + pregnancyEndTime + ", pregnancyEndHour=" + pregnancyEndHour + ", pregnancyEndMinute=" + pregnancyEndMinute + ")"
    }
}
