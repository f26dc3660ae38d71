/*
 * Stores one sport push entry as a Realm object: a generated ObjectId key, an integer UI type, two
 * nullable URL strings and an on/off flag, all printed by toString.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class SportPushModel : RealmObject {
    /**
     * Each new instance gets a fresh BsonObjectId by default, so the key is unique unless a caller
     * assigns one.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var sportUiType: Int = 0

    /**
     * Nullable, but it starts as an empty string, so it is null only when set explicitly; binUrl
     * works the same way.
     */
    var iconUrl: String? = ""

    var binUrl: String? = ""

    var openSwitch: Boolean = false

    override fun toString(): String {
        return "SportPushModel(" +
                "_id=$_id, " +
                "sportUiType=$sportUiType, " +
                "iconUrl=$iconUrl, " +
                "binUrl=$binUrl, " +
                "openSwitch=$openSwitch" +
                ")"
    }
}
