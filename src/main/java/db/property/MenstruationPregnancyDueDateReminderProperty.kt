/*
 * Gets and sets MenstruationModel.pregnancyDueDateReminder; set narrows any Number with toInt, so
 * a Long outside the Int range wraps, for example 4294967297L stores 1.
 */
package db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.o_2

object MenstruationPregnancyDueDateReminderProperty : o_2(MenstruationModel::class.java, "pregnancyDueDateReminder", "getPregnancyDueDateReminder()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).pregnancyDueDateReminder
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).pregnancyDueDateReminder = (value as Number).toInt()
    }
}
