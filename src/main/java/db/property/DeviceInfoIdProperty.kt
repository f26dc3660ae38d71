/*
 * Gets and sets DeviceInfoModel._id; set requires a non-null BsonObjectId, so null or any other
 * type fails at the cast before the field is touched.
 */
package db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.o_2
import org.mongodb.kbson.BsonObjectId

object DeviceInfoIdProperty : o_2(DeviceInfoModel::class.java, "_id", "get_id()Lorg/mongodb/kbson/BsonObjectId;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoModel)._id
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel)._id = value as BsonObjectId
    }
}
