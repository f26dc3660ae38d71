/*
 * Each DataBean is one reading, and any field absent from the answer stays zero. A null data list
 * means no history came back.
 */
package com.dradanor.orunningplus.bean

/**
 * The blood-pressure history a YC watch returns (read with Gson from its result map): start time
 * in milliseconds, systolic and diastolic value.
 */
class YCBloodResponseData {
    val data: List<DataBean>? = null

    class DataBean {
        val bloodStartTime: Long = 0
        val bloodSBP: Int = 0
        val bloodDBP: Int = 0
    }
}
