/*
 * Adds the category list, which defaults to empty, and the wallpapers, which stay null when
 * absent.
 */
package com.dradanor.orunningplus.bean

/**
 * The server's watch-face answer by category (format "2"), with the wallpapers it offers.
 */
class WatchfaceCategoryResponse : WatchfaceBaseResponse() {
    var data: List<Category> = emptyList()
    var wallpaper: List<WatchfaceItem>? = null
}
