/*
 * Reads and writes the Float field SportModel.distance through a property object.
 */
package db.property

import com.dradanor.db.model.SportModel

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object SportDistanceProperty : kotlin.jvm.internal.o_2(SportModel::class.java, "distance", "getDistance()F") {
            override fun get(receiver: Any): Float? = ((receiver as SportModel).distance)
        /**
         * toFloat accepts any Number, so Double 5.25 becomes 5.25f; precision beyond Float is
         * lost.
         */
        override fun set(receiver: Any, value: Any?): Unit { (receiver as SportModel).distance = (value as Number).toFloat() }
        }
