package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The sport-push addresses and texts last read from the server.
 */
open class SportPushUrlModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var baseUrl: String = ""
    var url: String = ""
    var iconUrl: String = ""
    var title: String = ""
    var content: String = ""

    // The OSD (sport names) address is the one stored as content.
    val nameUrl: String get() = content
    var imageUrl: String = ""

    override fun toString(): String {
        return "SportPushUrlModel(_id=$_id, baseUrl='$baseUrl', url='$url', iconUrl='$iconUrl', title='$title', content='$content')"
    }
}
