package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The sport-push OSD list for one language, as json.
 */
open class SportPushOSDModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var lang: String? = ""
    var osdJson: String = ""

    // The OSD map JSON under the name the main screen reads it by.
    val sportMapJson: String get() = osdJson

    override fun toString(): String {
        return "SportPushOSDModel(_id=$_id, lang=$lang, osdJson='$osdJson')"
    }
}
