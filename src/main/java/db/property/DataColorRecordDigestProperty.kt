/*
 * Binds DataColorRecordModel's digest to get and set; the value is stored as the String passed in,
 * and a null or non-String value makes set throw.
 */
package db.property

import com.dradanor.db.model.DataColorRecordModel
import kotlin.jvm.internal.o_2

object DataColorRecordDigestProperty : o_2(DataColorRecordModel::class.java, "digest", "getDigest()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as DataColorRecordModel).digest
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DataColorRecordModel).digest = value as String
    }
}
