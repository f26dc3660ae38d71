/*
 * Reads and writes the Long field ZdDialInfoModel.id through a property object.
 */
package db.property

import com.dradanor.db.model.ZdDialInfoModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object DialInfoIdProperty : kotlin.jvm.internal.o_2(ZdDialInfoModel::class.java, "id", "getId()J") {
            override fun get(receiver: Any): Long? = ((receiver as ZdDialInfoModel).id)
        /**
         * toLong accepts any Number, so Int 42 is stored as 42L.
         */
        override fun set(receiver: Any, value: Any?): Unit { (receiver as ZdDialInfoModel).id = (value as Number).toLong() }
        }
