/*
 * Binds ZdDialInfoModel.mac to a property object; get reads the String field, and set throws on a
 * null or non-String value.
 */
package db.property

import com.dradanor.db.model.ZdDialInfoModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object DialInfoMacProperty : kotlin.jvm.internal.o_2(ZdDialInfoModel::class.java, "mac", "getMac()Ljava/lang/String;") {
            override fun get(receiver: Any): String? = ((receiver as ZdDialInfoModel).mac) as String?
        override fun set(receiver: Any, value: Any?): Unit { (receiver as ZdDialInfoModel).mac = value as String }
        }
