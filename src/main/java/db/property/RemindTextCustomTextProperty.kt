/*
 * Binds RemindTextModel's customText to get and set; unlike the other String properties in this
 * package, set casts to String?, so null is accepted and stored.
 */
package db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.o_2

object RemindTextCustomTextProperty : o_2(RemindTextModel::class.java, "customText", "getCustomText()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as RemindTextModel).customText
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindTextModel).customText = value as String?
    }
}
