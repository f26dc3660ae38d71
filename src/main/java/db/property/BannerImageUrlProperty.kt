/*
 * Binds BannerImageModel.imageUrl to a property object by name and getter descriptor; get reads
 * the field, and set throws unless the value is a String.
 */
package db.property

import com.dradanor.db.model.BannerImageModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object BannerImageUrlProperty : kotlin.jvm.internal.o_2(BannerImageModel::class.java, "imageUrl", "getImageUrl()Ljava/lang/String;") {
            override fun get(receiver: Any): String? = ((receiver as BannerImageModel).imageUrl) as String?
        override fun set(receiver: Any, value: Any?): Unit { (receiver as BannerImageModel).imageUrl = value as String }
        }
