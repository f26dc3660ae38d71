/*
 * Holds the format string and the list of sport modes. The data list starts empty, so an answer
 * without one reads as no modes instead of null.
 */
package com.dradanor.orunningplus.bean

/**
 * The sport-push list answer in format "1" (read with Gson): the sport modes a ZH watch can take.
 */
class ZdSportPushBinResponseFormatOne {
    val format: String? = null
    val data: ArrayList<DataBean> = ArrayList()

    /** One sport mode: its type id, name, preview image and file. */
    class DataBean {
        val id: String? = null
        val label: String? = null
        val dialPreviewPath: String? = null
        val filePath: String? = null
    }

    /**
     * Shows only the number of modes, not their contents.
     */
    override fun toString(): String = "ZdSportPushBinResponseFormatOne(format=$format, data=${data.size})"
}
