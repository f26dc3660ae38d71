/*
 * Persists one dial record as a Realm object, keyed by an ObjectId and tied to a device mac and
 * user id; equality and hashing go through Realm helper utilities instead of comparing fields
 * here.
 */
package com.dradanor.db.model

import app.melritec.ops.AppUtils
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId
import properties.PropertyFactory
import peldavan.RealmUtils

class ZdDialEntityModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""

    var userId: String? = ""
    var dialId: Long = 0
    var dialPreViewImg: String? = ""
    var dialType : Int = 0

    override fun toString(): String {
        return "ZdDialEntityModel(_id=$_id, mac='$mac', userId=$userId, dialId=$dialId, dialPreViewImg=$dialPreViewImg, dialType=$dialType)"
    }

    //要确保跟你存到realm一致 对比一下
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val b: fp.b = other as fp.b
        // All three checks must hold: the other object is valid, has the same object key, and has
        // equal property values.
        return RealmUtils.isValid(b)
                && RealmUtils.objectKey(this) == RealmUtils.objectKey(b) &&
                PropertyFactory.propertyValues(this) == PropertyFactory.propertyValues(b)
    }


    override fun hashCode(): Int {
        // Hashing is delegated to AppUtils rather than built from this class's fields.
        return AppUtils.realmObjectHashCode(this)
    }
}
