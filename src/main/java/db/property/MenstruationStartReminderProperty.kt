/*
 * Mutable property reference for MenstruationModel.startreminder, an Int read and written through
 * receiver casts.
 */
package db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.o_2 as MutablePropertyReference1Impl

object MenstruationStartReminderProperty : MutablePropertyReference1Impl(
    MenstruationModel::class.java,
    "startreminder",
    "getStartreminder()I"
) {
    override fun get(receiver: Any): Any? {
        return (receiver as MenstruationModel).startreminder
    }

    /**
     * Any Number is accepted and narrowed with toInt, so a Long 3 stores 3 and 2.5 stores 2.
     */
    override fun set(receiver: Any, value: Any?) {
        (receiver as MenstruationModel).startreminder = (value as Number).toInt()
    }
}
