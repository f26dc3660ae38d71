package com.dradanor.orunningplus.function.breast

import database.RealmWriteScope

@JvmInline
value class SaveDetectionRecordAction(private val activity: BreastDetectionActivity): (RealmWriteScope) -> Unit? {
    override fun invoke(realm: RealmWriteScope): Unit? {
        return activity.run {
            // If findLatest returns null, nothing is written and the block yields null.
            realm.findLatest(record)?.run {
                this.isOpen = remindEnabled
                this.monthlyReminder = reminderIndex
                this.year = selectedYear
                this.month = selectedMonth
                this.day = selectedDay
                this.hour = pendingValue
                this.minute = selectedMinute
            }
        }
    }
}
