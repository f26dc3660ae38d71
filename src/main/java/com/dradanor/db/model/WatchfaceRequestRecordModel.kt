/*
 * Realm object storing one request record: a MAC string, a JSON string, a Long time and a digest,
 * keyed by an ObjectId.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId

class WatchfaceRequestRecordModel : RealmObject {

    /**
     * Each new instance generates its own ObjectId as the primary key.
     */
    @PrimaryKey
    var _id: ObjectId = ObjectId()

    var mac: String? = ""
    var jsonStr: String? = ""
    var time: Long = 0L
    var digest: String? = ""

    override fun toString(): String {
        return "WatchfaceRequestModel(_id=$_id, mac=$mac, jsonStr=$jsonStr, time=$time, digest=$digest)"
    }
}
