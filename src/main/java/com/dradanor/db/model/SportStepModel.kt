/*
 * Defines a Realm-stored record of one step segment with index, start time, duration, step count
 * and distance.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

public open class SportStepModel : RealmObject {
    /**
     * Each new instance generates a fresh object id as its primary key.
     */
    @PrimaryKey
    public var _id: BsonObjectId = BsonObjectId()

    /**
     * Stays -1 until a caller assigns one.
     */
    public var index: Int = -1

    public var startTime: Long = 0L

    public var consumeTime: Int = 0

    public var step: Int = 0

    public var distance: Int = 0

    final override fun toString(): String {
        return "SportStepModel(_id=$_id, index=$index, startTime=$startTime, consumeTime=$consumeTime, step=$step, distance=$distance)"
    }
}
