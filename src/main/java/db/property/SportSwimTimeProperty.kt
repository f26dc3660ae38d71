/*
 * Binds SportSwimModel's time long field to get and set; set accepts any Number, so an Int 60
 * becomes 60L and a Double is truncated.
 */
package db.property

import com.dradanor.db.model.SportSwimModel
import kotlin.jvm.internal.o_2

object SportSwimTimeProperty : o_2(SportSwimModel::class.java, "time", "getTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportSwimModel).time
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportSwimModel).time = (value as Number).toLong()
    }
}
