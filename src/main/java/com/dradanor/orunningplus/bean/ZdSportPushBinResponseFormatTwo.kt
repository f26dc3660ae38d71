/*
 * Keeps only the format string, and any other content of the answer is ignored.
 */
package com.dradanor.orunningplus.bean

/**
 * The sport-push list answer in format "2" (read with Gson); the app shows nothing from it.
 */
class ZdSportPushBinResponseFormatTwo {
    val format: String? = null
}
