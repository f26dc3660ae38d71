/*
 * Reads and writes the Float field BloodGlucoseModel.bloodGlucose through a property object.
 */
package db.property

import com.dradanor.db.model.BloodGlucoseModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object BloodGlucoseValueProperty : kotlin.jvm.internal.o_2(BloodGlucoseModel::class.java, "bloodGlucose", "getBloodGlucose()F") {
            override fun get(receiver: Any): Float? = ((receiver as BloodGlucoseModel).bloodGlucose)
        /**
         * toFloat converts any Number, so Int 95 is stored as 95.0f; non-numbers fail the cast.
         */
        override fun set(receiver: Any, value: Any?): Unit { (receiver as BloodGlucoseModel).bloodGlucose = (value as Number).toFloat() }
        }
