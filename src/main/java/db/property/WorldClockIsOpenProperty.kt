/*
 * Reads and writes the Boolean field WorldClockModel.isOpen; the descriptor names the getter
 * isOpen()Z.
 */
package db.property

import com.dradanor.db.model.WorldClockModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object WorldClockIsOpenProperty : kotlin.jvm.internal.o_2(WorldClockModel::class.java, "isOpen", "isOpen()Z") {
            override fun get(receiver: Any): Boolean? = ((receiver as WorldClockModel).isOpen)
        /**
         * Only a non-null Boolean passes the cast; 1 or "true" throw.
         */
        override fun set(receiver: Any, value: Any?): Unit { (receiver as WorldClockModel).isOpen = value as Boolean }
        }
