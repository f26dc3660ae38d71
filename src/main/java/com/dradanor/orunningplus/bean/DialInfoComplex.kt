/*
 * Holds the style list as read-only properties whose defaults, errorCode 0 and an empty list, stay
 * when the reply lacks them.
 */
package com.dradanor.orunningplus.bean

/**
 * The server's custom watch-face styles of the cloud GUI list (read with Gson); errorCode 0 is
 * success.
 */
class DialInfoComplex {
    val errorCode: Int = 0
    val data: List<DataBean> = emptyList()

    /** One style: its name, its file and the file's size in bytes. */
    class DataBean {
        val name: String? = null
        val binUrl: String? = null
        val binSize: Long = 0
    }
}
