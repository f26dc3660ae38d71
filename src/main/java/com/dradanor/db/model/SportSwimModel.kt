/*
 * Stores one swimming sample as a Realm object: its time and a separate count for each of five
 * strokes. index starts at -1 and stays there until the sport's id is set.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One swimming sample of a sport record; index is the sport's id.
 */
open class SportSwimModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var index: Int = -1
    var time: Long = 0
    var backstrokeCount: Int = 0
    var breaststrokeCount: Int = 0
    var butterflyCount: Int = 0
    var freestyleCount: Int = 0
    var medleyCount: Int = 0

    override fun toString(): String {
        return "SportSwimModel(_id=$_id, index=$index, time=$time, backstrokeCount=$backstrokeCount, breaststrokeCount=$breaststrokeCount, butterflyCount=$butterflyCount, freestyleCount=$freestyleCount, medleyCount=$medleyCount)"
    }
}
