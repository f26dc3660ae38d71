/*
 * Has the same fields as Watchface plus category. Text fields default to empty, and appDescribe is
 * untyped and nullable.
 */
package com.dradanor.orunningplus.bean

/**
 * One watch face (or wallpaper) of the server's list.
 */
class WatchfaceItem {
    var id: String = ""
    var adapterID: String = ""
    var category: String = ""
    var dialName: String = ""
    var dialSize: String = ""
    var dialPreviewPath: String = ""
    var filePath: String = ""
    var appDescribe: Any? = null
}
