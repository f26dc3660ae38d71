/*
 * Adds extension properties so that accessors written for managed models also compile against
 * these plain classes. Each object reference reads null, and each field property reads and writes
 * the same-named model property directly, with no copy or conversion.
 */
package db.property

import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.db.model.LogModel
import com.dradanor.db.model.SportOneLapModel
import com.dradanor.db.model.SportTriathlonModel
import com.dradanor.db.model.ZdDialCustomModel
import io.realm.kotlin.internal.m2_2

/*
 * The reference and backing-field names that some accessors in this package use for models
 * declared as plain classes. A plain model keeps its values in its own properties whether it is
 * stored or not, so it has no object reference and its "field" is the property itself.
 */

val GoogleDirveSynModel.objectReference: m2_2? get() = null
/**
 * The declared type String? only compiles if json_version is itself nullable, so null passes
 * through both ways unchanged.
 */
var GoogleDirveSynModel.unmanagedJsonVersion: String?
    get() = json_version
    set(value) { json_version = value }
var GoogleDirveSynModel.backupStateField: Int
    get() = backup_state
    set(value) { backup_state = value }

val LogModel.objectReference: m2_2? get() = null
var LogModel.macField: String
    get() = mac
    set(value) { mac = value }

/**
 * timeField is another name for time: a value set through it is exactly what time returns
 * afterwards.
 */
val SportOneLapModel.objectReference: m2_2? get() = null
var SportOneLapModel.timeField: Long
    get() = time
    set(value) { time = value }

/**
 * SportTriathlonModel answers to all three reference names, objectReference, realmObjectReference
 * and realmObject, each null, so an accessor finds whichever one it asks for.
 */
val SportTriathlonModel.objectReference: m2_2? get() = null
val SportTriathlonModel.realmObjectReference: m2_2? get() = null
val SportTriathlonModel.realmObject: m2_2? get() = null
var SportTriathlonModel.unmanagedConversionTime1: Long
    get() = conversionTime1
    set(value) { conversionTime1 = value }
var SportTriathlonModel.unmanagedConversionTime2: Long
    get() = conversionTime2
    set(value) { conversionTime2 = value }
/**
 * fatBurningValue maps straight to fatBurning, with no scaling; its Int type follows the model's
 * own property.
 */
var SportTriathlonModel.fatBurningValue: Int
    get() = fatBurning
    set(value) { fatBurning = value }
var SportTriathlonModel.maximumHeartRateField: Int
    get() = maximumHeartRate
    set(value) { maximumHeartRate = value }
var SportTriathlonModel.swimmingCaloriesField: Long
    get() = swimmingCalories
    set(value) { swimmingCalories = value }
var SportTriathlonModel.swimmingTimeField: Long
    get() = swimmingTime
    set(value) { swimmingTime = value }

/**
 * ZdDialCustomModel likewise has all three reference names, each always null.
 */
val ZdDialCustomModel.objectReference: m2_2? get() = null
val ZdDialCustomModel.realmObjectReference: m2_2? get() = null
val ZdDialCustomModel.realmObject: m2_2? get() = null
var ZdDialCustomModel.dialNumberColorValue: Int
    get() = dialNumberColor
    set(value) { dialNumberColor = value }
var ZdDialCustomModel.dialPointerSerialImgValue: Int
    get() = dialPointerSerialImg
    set(value) { dialPointerSerialImg = value }
/** The model's userId is not nullable: null stores its default, an empty string. */
var ZdDialCustomModel.userIdField: String?
    get() = userId
    set(value) { userId = value ?: "" }

/** A property key is its column number here, so its key is itself. */
internal val Long.key: Long get() = this
