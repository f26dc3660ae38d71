/*
 * Gets and sets DataColorModel.grayTextColor: get returns the field as it is, and set casts the
 * value to String?, so null may be assigned.
 */
package db.property

import com.dradanor.db.model.DataColorModel
import kotlin.jvm.internal.o_2

object DataColorGrayTextColorProperty : o_2(DataColorModel::class.java, "grayTextColor", "getGrayTextColor()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as DataColorModel).grayTextColor
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorModel).grayTextColor = value as String?
    }
}
