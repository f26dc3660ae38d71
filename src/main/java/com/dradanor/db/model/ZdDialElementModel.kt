/*
 * Stores one dial element as a Realm object, holding its placement, direction and text styling,
 * with a toString that prints every field.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class ZdDialElementModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var mac: String = ""
    var dialId: Long = 0
    var type: Int = 0
    var direction: Int = 0
    var iconDirection: Int = 0
    var inParentX: Int = 0
    var inParentY: Int = 0
    /**
     * Defaults to an empty string but also accepts null.
     */
    var textContent: String? = ""
    var textColor: Int = 0
    var textSize: Int = 0
    /**
     * Text starts hidden.
     */
    var hideText: Boolean = true

    final override fun toString(): String {
        return "ZdDialElementModel(_id=$_id, mac='$mac', dialId=$dialId, type=$type, direction=$direction, iconDirection=$iconDirection, inParentX=$inParentX, inParentY=$inParentY, textContent=$textContent, textColor=$textColor, textSize=$textSize, hideText=$hideText)"
    }
}
