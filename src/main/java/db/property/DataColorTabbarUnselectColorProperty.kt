/*
 * Binds DataColorModel.tabbarUnselectColor by name and JVM getter descriptor; get returns it as
 * String?, while set requires a non-null String or the cast throws.
 */
package db.property

import com.dradanor.db.model.DataColorModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object DataColorTabbarUnselectColorProperty : kotlin.jvm.internal.o_2(DataColorModel::class.java, "tabbarUnselectColor", "getTabbarUnselectColor()Ljava/lang/String;") {
            override fun get(receiver: Any): String? = ((receiver as DataColorModel).tabbarUnselectColor) as String?
        override fun set(receiver: Any, value: Any?): Unit { (receiver as DataColorModel).tabbarUnselectColor = value as String }
        }
