/*
 * Binds GoogleDirveSynModel's time field to get and set; set converts any Number with toLong, so
 * an Int 5 becomes 5L and 7.8 becomes 7.
 */
package db.property

import com.dradanor.db.model.GoogleDirveSynModel
import kotlin.jvm.internal.o_2

object GoogleDriveSynTimeProperty : o_2(GoogleDirveSynModel::class.java, "time", "getTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as GoogleDirveSynModel).time
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as GoogleDirveSynModel).time = (value as Number).toLong()
    }
}
