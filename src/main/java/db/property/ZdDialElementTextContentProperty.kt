/*
 * Binds ZdDialElementModel's textContent to get and set; set casts to a non-null String, so a null
 * value or a non-String value throws.
 */
package db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.o_2

object ZdDialElementTextContentProperty : o_2(ZdDialElementModel::class.java, "textContent", "getTextContent()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialElementModel).textContent
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel).textContent = value as String
    }
}
