/*
 * Binds SportModel's limit int field to get and set; set narrows any Number with toInt, so 9.6 is
 * stored as 9.
 */
package db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

object SportLimitProperty : o_2(SportModel::class.java, "limit", "getLimit()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).limit
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).limit = (value as Number).toInt()
    }
}
