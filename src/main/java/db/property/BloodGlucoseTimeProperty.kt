/*
 * Reads and writes the Long field BloodGlucoseModel.time through a property object.
 */
package db.property

import com.dradanor.db.model.BloodGlucoseModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object BloodGlucoseTimeProperty : kotlin.jvm.internal.o_2(BloodGlucoseModel::class.java, "time", "getTime()J") {
            override fun get(receiver: Any): Long? = ((receiver as BloodGlucoseModel).time)
        /**
         * Any Number passes: toLong turns 3 into 3L and 2.9 into 2.
         */
        override fun set(receiver: Any, value: Any?): Unit { (receiver as BloodGlucoseModel).time = (value as Number).toLong() }
        }
