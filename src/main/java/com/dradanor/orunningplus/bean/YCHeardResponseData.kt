/*
 * Each DataBean pairs a start time with a heart value, and data stays null when the answer carries
 * no list.
 */
package com.dradanor.orunningplus.bean

/**
 * The heart-rate history a YC watch returns (read with Gson from its result map): start time in
 * milliseconds and the reading.
 */
class YCHeardResponseData {
    val data: List<DataBean>? = null

    class DataBean {
        val heartStartTime: Long = 0
        val heartValue: Int = 0

        /**
         * Prints both fields so the readings can be logged.
         */
        override fun toString(): String = "(heartStartTime=$heartStartTime, heartValue=$heartValue)"
    }
}
