/*
 * Holds the Google Drive backup state as one Realm object. timestamp is only another name for
 * time, and the other fields are stored as they are set.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The Google Drive backup state.
 */
open class GoogleDirveSynModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var time: Long = 0
    // time under the name the sync stamp writes it by (epoch seconds).
    var timestamp: Long
        get() = time
        set(value) {
            time = value
        }
    var email: String = ""
    var position: Int = 0
    var json_version: String? = ""
    var backup_state: Int = 0
    var enable: Boolean = false
    var lastSyncTime: Long = 0
    /**
     * Starts as null, whereas json_version, also nullable, starts as an empty string.
     */
    var fileId: String? = null
    var driveState: Int = 0
    var driveStatus: Int = 0

    override fun toString(): String {
        return "GoogleDirveSynModel(_id=$_id, time=$time, email='$email', position=$position, json_version=$json_version, backup_state=$backup_state)"
    }
}
