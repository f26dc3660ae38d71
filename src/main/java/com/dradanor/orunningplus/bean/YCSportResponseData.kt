/*
 * Each DataBean is one step record, and its fields stay zero when absent. The data list stays null
 * when the answer has none, so callers check it before iterating.
 */
package com.dradanor.orunningplus.bean

/**
 * The step history a YC watch returns (read with Gson from its result map): start time in
 * milliseconds, steps, distance in metres and calories.
 */
class YCSportResponseData {
    val data: List<DataBean>? = null

    class DataBean {
        val sportStartTime: Long = 0
        val sportStep: Int = 0
        val sportDistance: Int = 0
        val sportCalorie: Int = 0

        /**
         * Prints every field so a record can be logged.
         */
        override fun toString(): String =
            "(sportStartTime=$sportStartTime, sportStep=$sportStep, sportDistance=$sportDistance, sportCalorie=$sportCalorie)"
    }
}
