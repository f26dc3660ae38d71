/*
 * Gets and sets RemindTextModel.endHour; set converts any Number with toInt and checks no range,
 * so 25 or -1 is stored unchanged.
 */
package db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.o_2

object RemindTextEndHourProperty : o_2(RemindTextModel::class.java, "endHour", "getEndHour()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as RemindTextModel).endHour
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindTextModel).endHour = (value as Number).toInt()
    }
}
