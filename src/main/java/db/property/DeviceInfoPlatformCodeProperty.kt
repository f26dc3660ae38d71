/*
 * Reads and writes DeviceInfoModel.platformCode through a property object; set casts with as
 * String, so passing null or another type throws instead of assigning.
 */
package db.property

import com.dradanor.db.model.DeviceInfoModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object DeviceInfoPlatformCodeProperty : kotlin.jvm.internal.o_2(DeviceInfoModel::class.java, "platformCode", "getPlatformCode()Ljava/lang/String;") {
            override fun get(receiver: Any): String? = ((receiver as DeviceInfoModel).platformCode) as String?
        override fun set(receiver: Any, value: Any?): Unit { (receiver as DeviceInfoModel).platformCode = value as String }
        }
