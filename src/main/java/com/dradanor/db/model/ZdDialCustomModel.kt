/*
 * Stores one custom watch face design as a Realm object, keyed by a fresh BsonObjectId and tied to
 * a user id and a device address. The preview image, background image and design file are kept as
 * strings. The element count, scale and pointer choices are integers, and colours are Int values.
 * isPointer records whether the design uses pointers.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One custom watch face design of the ZH dial editor.
 */
open class ZdDialCustomModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var userId: String = ""
    var macAddress: String = ""
    var dialId: Int = 0
    var screenType: Int = 0
    var dialPreViewImg: String = ""
    var dialElementsCount: Int = 0
    var dialElementsTextColor: Int = 0
    var dialBgImg: String = ""
    var dialScaleSerialImg: Int = 0
    var dialPointerSerialImg: Int = 0
    var dialPointerSecondColor: Int = 0
    var dialNumberColor: Int = 0
    var dialDesignFilePath: String = ""
    var isPointer: Boolean = false

    override fun toString(): String {
        return "ZdDialCustomModel(_id=$_id, userId='$userId', macAddress='$macAddress', dialId=$dialId, screenType=$screenType, dialPreViewImg='$dialPreViewImg', dialElementsCount=$dialElementsCount, dialElementsTextColor=$dialElementsTextColor, dialBgImg='$dialBgImg', dialScaleSerialImg=$dialScaleSerialImg, dialPointerSerialImg=$dialPointerSerialImg, dialPointerSecondColor=$dialPointerSecondColor, dialNumberColor=$dialNumberColor, dialDesignFilePath='$dialDesignFilePath', isPointer=$isPointer)"
    }
}
