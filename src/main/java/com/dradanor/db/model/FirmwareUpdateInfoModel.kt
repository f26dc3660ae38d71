/*
 * Keeps one firmware check result per device as a Realm object, keyed by a generated _id.
 * updateCount and maxUpdateCount read updateState and forcedUpdate under other names.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The last firmware check result for a device.
 */
open class FirmwareUpdateInfoModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    /**
     * Starts at -1, and maxUpdateCount has no setter, so only writes to this field change it.
     */
    var forcedUpdate: Int = -1
    var updateState: Int = 0

    // How often the update was offered, and how often the server asks for it (forcedUpdate).
    var updateCount: Int
        get() = updateState
        set(value) {
            updateState = value
        }
    val maxUpdateCount: Int get() = forcedUpdate

    override fun toString(): String {
        return "FirmwareUpdateInfoModel(_id=$_id, mac='$mac', forcedUpdate=$forcedUpdate, updateState=$updateState)"
    }
}
