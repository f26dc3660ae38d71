package db.property

import com.dradanor.db.model.BreastDetectionRecordModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object BreastDetectionYearProperty : kotlin.jvm.internal.o_2(BreastDetectionRecordModel::class.java, "year", "getYear()I") {
            override fun get(receiver: Any): Int? = ((receiver as BreastDetectionRecordModel).year)
        /**
         * Any Number is accepted; toInt truncates a Double such as 12.7 to 12.
         */
        override fun set(receiver: Any, value: Any?): Unit { (receiver as BreastDetectionRecordModel).year = (value as Number).toInt() }
        }
