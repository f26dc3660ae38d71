package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One prefab watch face the device offers.
 */
open class PrefabDialModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: String = ""
    var adapterID: String = ""
    var dialName: String = ""
    var dialSize: String = ""
    var dialPreviewPath: String = ""
    var appDescribe: String = ""
    var dialStyle: String = ""

    // Other names callers use for the columns above; they hold no value of their own.
    var objectId: String
        get() = id
        set(value) {
            id = value
        }

    override fun toString(): String {
        return "PrefabDialModel(_id=$_id, id='$id', adapterID='$adapterID', dialName='$dialName', dialSize='$dialSize', dialPreviewPath='$dialPreviewPath', appDescribe='$appDescribe', dialStyle='$dialStyle')"
    }
}
