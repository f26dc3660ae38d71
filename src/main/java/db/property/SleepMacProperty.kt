/*
 * Binds the String field SleepModel.mac to a property object; set throws on a null or non-String
 * value rather than assigning.
 */
package db.property

import com.dradanor.db.model.SleepModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object SleepMacProperty : kotlin.jvm.internal.o_2(SleepModel::class.java, "mac", "getMac()Ljava/lang/String;") {
            override fun get(receiver: Any): String? = ((receiver as SleepModel).mac) as String?
        override fun set(receiver: Any, value: Any?): Unit { (receiver as SleepModel).mac = value as String }
        }
