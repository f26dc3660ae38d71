package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One quick-reply text.
 */
open class QuickReplyModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Int = 0
    var name: String = ""

    override fun toString(): String {
        return "QuickReplyModel(_id=$_id, id=$id, name='$name')"
    }
}
