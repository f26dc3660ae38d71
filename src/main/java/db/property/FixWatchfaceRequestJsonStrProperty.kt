/*
 * Binds FixWatchfaceRequestRecordModel.jsonStr to a property object; get returns the field
 * unchanged as String?, and set stores the value only when it is a non-null String.
 */
package db.property

import com.dradanor.db.model.FixWatchfaceRequestRecordModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object FixWatchfaceRequestJsonStrProperty : kotlin.jvm.internal.o_2(FixWatchfaceRequestRecordModel::class.java, "jsonStr", "getJsonStr()Ljava/lang/String;") {
            override fun get(receiver: Any): String? = ((receiver as FixWatchfaceRequestRecordModel).jsonStr) as String?
        override fun set(receiver: Any, value: Any?): Unit { (receiver as FixWatchfaceRequestRecordModel).jsonStr = value as String }
        }
