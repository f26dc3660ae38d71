package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One watch face of the online list, kept for the watch-face pages.
 */
open class LocalDialModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: String = ""
    var adapterID: String = ""
    var category: String = ""
    var dialName: String = ""
    var dialSize: String = ""
    var dialPreviewPath: String = ""
    var filePath: String = ""
    var appDescribe: String = ""

    // Other names callers use for the columns above; they hold no value of their own.
    var adapterId: String
        get() = adapterID
        set(value) {
            adapterID = value
        }
    var name: String
        get() = dialName
        set(value) {
            dialName = value
        }
    var size: String
        get() = dialSize
        set(value) {
            dialSize = value
        }
    var previewPath: String
        get() = dialPreviewPath
        set(value) {
            dialPreviewPath = value
        }
    var description: String
        get() = appDescribe
        set(value) {
            appDescribe = value
        }

    override fun toString(): String {
        return "LocalDialModel(_id=$_id, id='$id', adapterID='$adapterID', category='$category', dialName='$dialName', dialSize='$dialSize', dialPreviewPath='$dialPreviewPath', filePath='$filePath', appDescribe='$appDescribe')"
    }
}
