/*
 * An answer without data leaves the empty list, and a mode that lacks sportUiType reads as 0.
 */
package com.dradanor.orunningplus.bean

/**
 * The server's list of sport modes that can be pushed to the watch (read with Gson).
 */
class SportBinItem {
    val data: List<DataBean> = emptyList()

    /** One sport mode: its type on the watch, its icon and the file to push. */
    class DataBean {
        val sportUiType: Int = 0
        val iconUrl: String? = null
        val binUrl: String? = null
    }
}
