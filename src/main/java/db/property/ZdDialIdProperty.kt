/*
 * Binds ZdDialModel's dialId long field to get and set; set converts any Number with toLong, so an
 * Int 42 is stored as 42L.
 */
package db.property

import com.dradanor.db.model.ZdDialModel
import kotlin.jvm.internal.o_2

object ZdDialIdProperty : o_2(ZdDialModel::class.java, "dialId", "getDialId()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as ZdDialModel).dialId
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialModel).dialId = (value as Number).toLong()
    }
}
