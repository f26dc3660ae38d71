/*
 * Thin extension accessors over WatchfaceRequestRecordModel: each getter returns its stored field
 * unchanged, and json reads and writes jsonStr, so the two names are one value.
 */
package com.dradanor.orunningplus.function.main.clockface.mvp

import com.dradanor.db.model.WatchfaceRequestRecordModel

/*
 * The cached watch face list request under the names the dial presenter reads it by: the digest
 * is the list version the server compares, time the request time and jsonStr the response.
 */

fun WatchfaceRequestRecordModel.getVersion(): String? = digest

fun WatchfaceRequestRecordModel.getRequestTime(): Long = time

fun WatchfaceRequestRecordModel.getResponseJson(): String? = jsonStr

var WatchfaceRequestRecordModel.json: String?
    get() = jsonStr
    set(value) {
        jsonStr = value
    }
