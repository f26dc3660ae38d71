/*
 * Reads and writes SportKilometerModel.time, a Long per the J getter descriptor.
 */
package db.property

import com.dradanor.db.model.SportKilometerModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object SportKilometerTimeProperty : kotlin.jvm.internal.o_2(SportKilometerModel::class.java, "time", "getTime()J") {
            override fun get(receiver: Any): Long? = ((receiver as SportKilometerModel).time)
        /**
         * toLong accepts any Number, so Int 60 becomes 60L and 1.9 becomes 1.
         */
        override fun set(receiver: Any, value: Any?): Unit { (receiver as SportKilometerModel).time = (value as Number).toLong() }
        }
