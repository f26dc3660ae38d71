/*
 * Each DataBean pairs a start time with ooValue, and data stays null when the answer has no list.
 */
package com.dradanor.orunningplus.bean

/**
 * The combined measurement history a YC watch returns (read with Gson from its result map); the
 * app keeps the blood-oxygen value of each entry.
 */
class YCCombinationResponseData {
    val data: List<DataBean>? = null

    class DataBean {
        val startTime: Long = 0
        val ooValue: Int = 0

        /**
         * Prints both fields so the readings can be logged.
         */
        override fun toString(): String = "(startTime=$startTime, ooValue=$ooValue)"
    }
}
