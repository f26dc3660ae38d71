/*
 * Binds BannerTextModel's iconImage to get and set; set casts the value to a non-null String, so a
 * null or non-String value makes it throw.
 */
package db.property

import com.dradanor.db.model.BannerTextModel
import kotlin.jvm.internal.o_2

object BannerTextIconImageProperty : o_2(BannerTextModel::class.java, "iconImage", "getIconImage()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BannerTextModel).iconImage
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerTextModel).iconImage = value as String
    }
}
