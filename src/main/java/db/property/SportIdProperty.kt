/*
 * Reads and writes the Int field SportModel.id through a property object.
 */
package db.property

import com.dradanor.db.model.SportModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object SportIdProperty : kotlin.jvm.internal.o_2(SportModel::class.java, "id", "getId()I") {
            override fun get(receiver: Any): Int? = ((receiver as SportModel).id)
        /**
         * Any Number passes; a Long is narrowed by toInt to its low 32 bits.
         */
        override fun set(receiver: Any, value: Any?): Unit { (receiver as SportModel).id = (value as Number).toInt() }
        }
