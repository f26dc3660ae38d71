/*
 * Reads and writes the Float field UserInfoModel.walkingStride through a property object.
 */
package db.property

import com.dradanor.db.model.UserInfoModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object UserInfoWalkingStrideProperty : kotlin.jvm.internal.o_2(UserInfoModel::class.java, "walkingStride", "getWalkingStride()F") {
            override fun get(receiver: Any): Float? = ((receiver as UserInfoModel).walkingStride)
        /**
         * toFloat converts any Number, so Int 70 is stored as 70.0f; non-numbers fail the cast.
         */
        override fun set(receiver: Any, value: Any?): Unit { (receiver as UserInfoModel).walkingStride = (value as Number).toFloat() }
        }
