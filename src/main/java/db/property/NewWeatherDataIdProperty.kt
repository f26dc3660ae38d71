/*
 * Binds NewWeatherDataModel._id, typed as a kbson BsonObjectId, to a property object; get returns
 * it as nullable, and set throws for null or any other type.
 */
package db.property

import com.dradanor.db.model.NewWeatherDataModel
import org.mongodb.kbson.BsonObjectId

@kotlin.Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "USELESS_CAST")
object NewWeatherDataIdProperty : kotlin.jvm.internal.o_2(NewWeatherDataModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
            override fun get(receiver: Any): BsonObjectId? = ((receiver as NewWeatherDataModel)._id) as BsonObjectId?
        override fun set(receiver: Any, value: Any?): Unit { (receiver as NewWeatherDataModel)._id = value as BsonObjectId }
        }
