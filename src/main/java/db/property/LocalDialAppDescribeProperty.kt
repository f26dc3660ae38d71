/*
 * Binds LocalDialModel's appDescribe text to get and set; set takes only a non-null String, and a
 * receiver that is not a LocalDialModel fails the cast.
 */
package db.property

import com.dradanor.db.model.LocalDialModel
import kotlin.jvm.internal.o_2

object LocalDialAppDescribeProperty : o_2(LocalDialModel::class.java, "appDescribe", "getAppDescribe()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalDialModel).appDescribe
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalDialModel).appDescribe = value as String
    }
}
