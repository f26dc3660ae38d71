/*
 * Realm-stored record holding a step count, distance and calorie totals, tagged with a mac string,
 * a Long time and an isHistory flag.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class StepModel : RealmObject {

    /**
     * Each new instance generates a fresh BsonObjectId as its primary key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var mac: String = ""
    var step: Int = 0
    var distance: Float = 0f
    var calorie: Float = 0f
    var isHistory: Boolean = false
    var time: Long = 0

    override fun toString(): String {
        return "StepModel(_id=$_id, mac='$mac', step=$step, distance=$distance, calorie=$calorie, isHistory=$isHistory, time=$time)"
    }
}
