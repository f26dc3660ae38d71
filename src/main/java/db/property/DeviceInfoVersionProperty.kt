/*
 * Binds the String field DeviceInfoModel.version to a property object; the receiver must be a
 * DeviceInfoModel or both get and set throw ClassCastException.
 */
package db.property

import com.dradanor.db.model.DeviceInfoModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object DeviceInfoVersionProperty : kotlin.jvm.internal.o_2(DeviceInfoModel::class.java, "version", "getVersion()Ljava/lang/String;") {
            override fun get(receiver: Any): String? = ((receiver as DeviceInfoModel).version) as String?
        override fun set(receiver: Any, value: Any?): Unit { (receiver as DeviceInfoModel).version = value as String }
        }
