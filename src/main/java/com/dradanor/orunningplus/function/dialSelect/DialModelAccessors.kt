package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.LocalDialModel
import com.dradanor.db.model.WatchfaceRequestRecordModel
import com.dradanor.db.model.ZdDialEntityModel
import com.dradanor.db.model.ZdDialInfoModel
import com.dradanor.db.model.ZdDialModel

/*
 * The stored dial records under the accessor names the dial list screens call.
 */

fun ZdDialInfoModel.getDialWidth(): Int = dialWidth

fun ZdDialInfoModel.getDialHeight(): Int = dialHeight

/** 0 square screen, 1 round. */
fun ZdDialInfoModel.getScreenType(): Int = screenType

fun ZdDialInfoModel.setDialId(id: Long) {
    dialId = id
}

/** 0 prefab dial, 1 custom dial. */
var ZdDialEntityModel.type: Int
    get() = dialType
    set(value) {
        dialType = value
    }

/** A stored dial's id, as the list matches it against the watch's ids. */
fun LocalDialModel.getDialId(): String = id

fun ZdDialModel.getDialId(): Long = dialId

fun ZdDialModel.getPreviewPath(): String? = previewPath

/** The cached watch face list response. */
var WatchfaceRequestRecordModel.content: String?
    get() = jsonStr
    set(value) {
        jsonStr = value
    }

/** When the cached response was requested, in seconds. */
var WatchfaceRequestRecordModel.timestamp: Long
    get() = time
    set(value) {
        time = value
    }
