/*
 * Stores one self-check date as separate year, month and day integers under a fresh BsonObjectId
 * key. All three are 0 until they are set.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One date on which a breast self-check was done.
 */
open class BreastHistoryTimeModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0

    override fun toString(): String {
        return "BreastHistoryTimeModel(_id=$_id, year=$year, month=$month, day=$day)"
    }
}
