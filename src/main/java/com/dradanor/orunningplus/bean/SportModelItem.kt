package com.dradanor.orunningplus.bean

/**
 * One sport type of a type picker: whether it is selected, its icon when selected and when not,
 * its name and its type number. A type the app has no icon for takes its icon from the server
 * (isNetImg).
 */
class SportModelItem(
    var isSelect: Boolean,
    var selectRecuseId: Int,
    var recuseId: Int,
    var modelTypeStr: String,
    var modelType: Int,
    var netImgUrl: String = "",
    var isNetImg: Boolean = false
)
