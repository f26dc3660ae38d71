/*
 * Reads and writes the Int field pregnancyEndMinute of MenstruationModel through a property
 * object.
 */
package db.property

import com.dradanor.db.model.MenstruationModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object MenstruationPregnancyEndMinuteProperty : kotlin.jvm.internal.o_2(MenstruationModel::class.java, "pregnancyEndMinute", "getPregnancyEndMinute()I") {
            override fun get(receiver: Any): Int? = ((receiver as MenstruationModel).pregnancyEndMinute)
        /**
         * Any Number is converted by toInt, so a Long 90L is stored as 90.
         */
        override fun set(receiver: Any, value: Any?): Unit { (receiver as MenstruationModel).pregnancyEndMinute = (value as Number).toInt() }
        }
