package com.dradanor.orunningplus.function.breast

import database.RealmWriteScope
import io.realm.kotlin.ext.isManaged

@JvmInline
value class SaveDetectionRecordAction(private val activity: BreastDetectionActivity): (RealmWriteScope) -> Unit? {
    override fun invoke(realm: RealmWriteScope): Unit? {
        return activity.run {
            // A record never saved (the first visit) is not in the realm yet: it is filled as it is
            // and copied in. Otherwise, if findLatest returns null, nothing is written and the block
            // yields null.
            val stored = record.isManaged()
            (if (stored) realm.findLatest(record) else record)?.run {
                this.isOpen = remindEnabled
                this.monthlyReminder = reminderIndex
                this.year = selectedYear
                this.month = selectedMonth
                this.day = selectedDay
                this.hour = pendingValue
                this.minute = selectedMinute
            }.also { if (!stored) realm.copyToRealm(record) }
        }
    }
}
