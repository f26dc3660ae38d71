/*
 * Adds a flat item list, which defaults to empty, and nullable wallpapers of the same item type.
 */
package com.dradanor.orunningplus.bean

/**
 * The server's watch-face answer as a plain list (format "1"), with the wallpapers it offers.
 */
class WatchfaceResponse : WatchfaceBaseResponse() {
    var data: List<WatchfaceItem> = emptyList()
    var wallpaper: List<WatchfaceItem>? = null
}
