/*
 * Exposes the sport push resources as properties whose getters and setters read and write
 * PushRequestHelper's fields, so both names always see the same values and nothing is held here.
 * requestSportResource hands the fetch to PushRequestHelper, which fills those fields. The names
 * differ between the two objects: iconUrl is stored in pushTitle, nameUrl in pushContent and
 * imageUrl in pushText.
 */
package com.dradanor.orunningplus.utils

import com.dradanor.orunningplus.bean.SportPushImageData

/**
 * The sport push resources (the addresses the sport-mode server gave, the sport name map and the
 * image data) under the names the main screen uses; they are kept in PushRequestHelper.
 */
object SportResourceUtils {

    /**
     * When the resources were last set up, in milliseconds.
     */
    var lastInitTime: Long
        get() = PushRequestHelper.lastPushTime
        set(value) {
            PushRequestHelper.lastPushTime = value
        }

    var sportModeUrl: String
        get() = PushRequestHelper.pushUrl
        set(value) {
            PushRequestHelper.pushUrl = value
        }

    var iconUrl: String
        get() = PushRequestHelper.pushTitle
        set(value) {
            PushRequestHelper.pushTitle = value
        }

    var nameUrl: String
        get() = PushRequestHelper.pushContent
        set(value) {
            PushRequestHelper.pushContent = value
        }

    var imageUrl: String
        get() = PushRequestHelper.pushText
        set(value) {
            PushRequestHelper.pushText = value
        }

    /**
     * The cache is untyped. The cast checks only that it is a HashMap, so entries of other types
     * fail later, where they are read as String.
     */
    @Suppress("UNCHECKED_CAST")
    var sportMap: HashMap<String, String>?
        get() = PushRequestHelper.pushCache as HashMap<String, String>?
        set(value) {
            PushRequestHelper.pushCache = value
        }

    // The sport names by sport type, as the today cards read them.
    val sportTypeNames: HashMap<String, String>?
        get() = sportMap
    /**
     * Both names return the same map object as sportMap, so a change made through one is seen
     * through all three.
     */
    val sportTypeMapCache: HashMap<String, String>?
        get() = sportMap

    var sportPushImageData: SportPushImageData?
        get() = PushRequestHelper.pushImageData
        set(value) {
            PushRequestHelper.pushImageData = value
        }

    /**
     * Asks the sport-mode server for the resource addresses, then downloads the OSD names and the
     * images when asked to or when they changed (see ExitDialogListener).
     */
    fun requestSportResource(url: String, needOsd: Boolean, needImage: Boolean) {
        // The URL and both flags are passed on unchanged.
        PushRequestHelper.requestPush(url, needOsd, needImage)
    }
}
