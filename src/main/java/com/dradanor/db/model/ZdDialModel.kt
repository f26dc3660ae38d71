/*
 * Stores one watch face pushed to a device as a Realm object: the dial id, the device mac,
 * nullable image path strings, and integer scale-colour, pointer-style and pointer-colour
 * settings. The alias properties map onto these columns, and several aliases share a column:
 * previewPath and imagePath use previewImgPath, bgPath and wallpaper use backgroundImgPath,
 * scalePath and dial use dialScaleImgPath, and hourPointerPath and pointer use
 * dialHourPointerImgPath.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * One custom watch face pushed to a device, with the image files it was built from.
 */
open class ZdDialModel : RealmObject {

    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var dialId: Long = 0
    var mac: String = ""
    /**
     * The path columns are nullable but default to an empty string, so readers must handle both
     * null and empty.
     */
    var previewImgPath: String? = ""
    var backgroundImgPath: String? = ""
    var dialScaleImgPath: String? = ""
    var dialScaleColor: Int = 0
    var dialHourPointerImgPath: String? = ""
    var dialSecondPointerImgPath: String? = ""
    var dialPointerSerial: Int = 0
    var dialPointerSecondColor: Int = 0

    // Other names callers use for the columns above; they hold no value of their own.
    var previewPath: String?
        get() = previewImgPath
        set(value) {
            this.previewImgPath = value
        }
    var imagePath: String?
        get() = previewImgPath
        set(value) {
            // Setting imagePath also changes previewPath. For example, imagePath = "a.png" makes
            // previewPath read "a.png".
            this.previewImgPath = value
        }
    var bgPath: String?
        get() = backgroundImgPath
        set(value) {
            this.backgroundImgPath = value
        }
    var scalePath: String?
        get() = dialScaleImgPath
        set(value) {
            this.dialScaleImgPath = value
        }
    var scaleColor: Int
        get() = dialScaleColor
        set(value) {
            this.dialScaleColor = value
        }
    var hourPointerPath: String?
        get() = dialHourPointerImgPath
        set(value) {
            this.dialHourPointerImgPath = value
        }
    var secondPointerPath: String?
        get() = dialSecondPointerImgPath
        set(value) {
            // secondPointerPath is the only alias that reaches dialSecondPointerImgPath.
            this.dialSecondPointerImgPath = value
        }
    /**
     * pointerStyle maps to dialPointerSerial, not to either pointer image path.
     */
    var pointerStyle: Int
        get() = dialPointerSerial
        set(value) {
            this.dialPointerSerial = value
        }
    /**
     * pointerColor is dialPointerSecondColor, the colour value, not an image path.
     */
    var pointerColor: Int
        get() = dialPointerSecondColor
        set(value) {
            this.dialPointerSecondColor = value
        }
    var wallpaper: String?
        get() = backgroundImgPath
        set(value) {
            this.backgroundImgPath = value
        }
    var dial: String?
        get() = dialScaleImgPath
        set(value) {
            this.dialScaleImgPath = value
        }
    var pointer: String?
        get() = dialHourPointerImgPath
        set(value) {
            this.dialHourPointerImgPath = value
        }

    override fun toString(): String {
        // Prints the column names, not the aliases.
        return "ZdDialModel(_id=$_id, dialId=$dialId, mac='$mac', previewImgPath=$previewImgPath, backgroundImgPath=$backgroundImgPath, dialScaleImgPath=$dialScaleImgPath, dialScaleColor=$dialScaleColor, dialHourPointerImgPath=$dialHourPointerImgPath, dialSecondPointerImgPath=$dialSecondPointerImgPath, dialPointerSerial=$dialPointerSerial, dialPointerSecondColor=$dialPointerSecondColor)"
    }
}
