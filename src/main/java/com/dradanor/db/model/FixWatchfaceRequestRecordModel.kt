package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The last watch-face list answer for a device, with the time it was fetched (seconds).
 */
open class FixWatchfaceRequestRecordModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var time: Long = 0
    var jsonStr: String = ""
    var digest: String = ""

    override fun toString(): String {
        return "FixWatchfaceRequestRecordModel(_id=$_id, mac='$mac', time=$time, jsonStr='$jsonStr', digest='$digest')"
    }
}
