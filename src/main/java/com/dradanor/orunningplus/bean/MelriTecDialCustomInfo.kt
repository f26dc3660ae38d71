/*
 * Has the same shape as DialInfoComplex, but it names each style styleName and keeps its size as
 * an Int.
 */
package com.dradanor.orunningplus.bean

/**
 * The server's custom watch-face styles for a MelriTec watch (read with Gson); errorCode 0 is
 * success.
 */
class MelriTecDialCustomInfo {
    val errorCode: Int = 0
    val data: List<DataBean> = emptyList()

    /** One style: its name, its file and the file's size in bytes. */
    class DataBean {
        val styleName: String? = null
        val binUrl: String? = null
        val binSize: Int = 0
    }

    /**
     * Prints only the list's size, so an empty reply shows data=0.
     */
    override fun toString(): String = "MelriTecDialCustomInfo(errorCode=$errorCode, data=${data.size})"
}
