/*
 * Reads and writes the Int field monthlyReminder of BreastDetectionRecordModel through a property
 * object.
 */
package db.property

import com.dradanor.db.model.BreastDetectionRecordModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object BreastDetectionMonthlyReminderProperty : kotlin.jvm.internal.o_2(BreastDetectionRecordModel::class.java, "monthlyReminder", "getMonthlyReminder()I") {
            override fun get(receiver: Any): Int? = ((receiver as BreastDetectionRecordModel).monthlyReminder)
        /**
         * toInt takes any Number; a Long keeps its low 32 bits, so 4294967297L becomes 1.
         */
        override fun set(receiver: Any, value: Any?): Unit { (receiver as BreastDetectionRecordModel).monthlyReminder = (value as Number).toInt() }
        }
