/*
 * Gets and sets SportPushOSDModel.lang; get returns the field, and set casts the value to String?,
 * so both text and null may be assigned.
 */
package db.property

import com.dradanor.db.model.SportPushOSDModel
import kotlin.jvm.internal.o_2

object SportPushOsdLangProperty : o_2(SportPushOSDModel::class.java, "lang", "getLang()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportPushOSDModel).lang
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushOSDModel).lang = value as String?
    }
}
