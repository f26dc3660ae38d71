/*
 * Realm-stored record pairing a digest string with an optional nested DataColorModel, keyed by a
 * BsonObjectId generated when each instance is created.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class DataColorRecordModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var digest: String = ""
    /**
     * Realm requires object references to be nullable, so this stays null until a model is
     * assigned.
     */
    var dataColorModel: DataColorModel? = null


    override fun toString(): String {
        return "DataColorRecordModel(_id=${_id}, digest='$digest', dataColorModel=$dataColorModel)"
    }
}
