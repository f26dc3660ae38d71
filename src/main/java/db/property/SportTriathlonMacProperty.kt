/*
 * Gets and sets SportTriathlonModel.mac; set replaces a null value with the empty string, so this
 * setter never assigns null to the field.
 */
package db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.o_2

object SportTriathlonMacProperty : o_2(SportTriathlonModel::class.java, "mac", "getMac()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).mac
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).mac = value as String? ?: ""
    }
}
