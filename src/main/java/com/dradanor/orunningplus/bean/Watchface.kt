/*
 * Each text field defaults to empty, not null, while appDescribe is untyped and may hold any value
 * or null.
 */
package com.dradanor.orunningplus.bean

/**
 * One watch face of a category.
 */
class Watchface {
    var id: String = ""
    var adapterID: String = ""
    var dialName: String = ""
    var dialSize: String = ""
    var dialPreviewPath: String = ""
    var filePath: String = ""
    var appDescribe: Any? = null
}
