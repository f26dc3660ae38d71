/*
 * Persists one Realm object with an index, a start time, a consumed time and an integer value,
 * keyed by an object id generated when the instance is built.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class SportHrModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var index: Int = -1

    var startTime: Long = 0L

    var consumeTime: Int = 0

    var value: Int = -1

    /**
     * Reads each field once, then joins them in declaration order.
     */
    override fun toString(): String {
        val objectIdValue = _id

val indexValue = index

val startTimeValue = startTime

val consumeTimeValue = consumeTime

val valueValue = value

        return "SportHrModel(" + "_id=" + objectIdValue + ", " + "index=" + indexValue + ", " + "startTime=" + startTimeValue + ", " + "consumeTime=" + consumeTimeValue + ", " + "value=" + valueValue + ")"
    }

}
