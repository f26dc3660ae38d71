/*
 * Binds DataColorModel.tabbarSelectColor to a property object; get returns the field as a nullable
 * String, and set throws for a null or non-String value.
 */
package db.property

import com.dradanor.db.model.DataColorModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object DataColorTabbarSelectColorProperty : kotlin.jvm.internal.o_2(DataColorModel::class.java, "tabbarSelectColor", "getTabbarSelectColor()Ljava/lang/String;") {
            override fun get(receiver: Any): String? = ((receiver as DataColorModel).tabbarSelectColor) as String?
        override fun set(receiver: Any, value: Any?): Unit { (receiver as DataColorModel).tabbarSelectColor = value as String }
        }
