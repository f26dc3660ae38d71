/*
 * Binds SportPushUrlModel.iconUrl to a property object by name and getter descriptor; get reads
 * the String field, and set throws for null or a non-String.
 */
package db.property

import com.dradanor.db.model.SportPushUrlModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object SportPushUrlIconProperty : kotlin.jvm.internal.o_2(SportPushUrlModel::class.java, "iconUrl", "getIconUrl()Ljava/lang/String;") {
            override fun get(receiver: Any): String? = ((receiver as SportPushUrlModel).iconUrl) as String?
        override fun set(receiver: Any, value: Any?): Unit { (receiver as SportPushUrlModel).iconUrl = value as String }
        }
