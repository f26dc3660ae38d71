/*
 * Gson fills both fields; keys that are missing leave an empty name and an empty list.
 */
package com.dradanor.orunningplus.bean

/**
 * One category of the server's watch-face list and its faces.
 */
class Category {
    var category: String = ""
    var watchfaceList: List<Watchface> = emptyList()
}
