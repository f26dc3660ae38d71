/*
 * Open so that the plain answer and the category answer inherit these fields. status starts at -1,
 * so a reply without one never counts as good.
 */
package com.dradanor.orunningplus.bean

/**
 * The head of the server's watch-face answer: status 0 with msg "success" is a good answer, format
 * tells which list shape follows ("1" a plain list, "2" a list by category), and digest changes
 * when the list does.
 */
open class WatchfaceBaseResponse {
    var status: Int = -1
    var msg: String? = null
    var format: String? = null
    var digest: String? = null
}
