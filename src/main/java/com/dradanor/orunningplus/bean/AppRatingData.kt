/*
 * Gson sets these val fields by reflection despite their null initialisers, so a reader must
 * null-check every level: interval, event, and each CountRule with its count and interval.
 */
package com.dradanor.orunningplus.bean

/**
 * The app-rating settings of the remote config (read with Gson): the settings version, the days
 * to wait after each answer and the use counts and intervals that lead to the rating dialog.
 * Fields missing from the config stay null.
 */
class AppRatingData {
    val version: Int? = null
    val interval: Interval? = null
    val event: Event? = null

    class Interval {
        val good: Int? = null
        val bad: Int? = null
        val later: Int? = null
    }

    class Event {
        val aiWatchfaceCount: CountRule? = null
        val watchfaceCount: CountRule? = null
        val stepDays: CountRule? = null
        val activityNum: CountRule? = null
    }

    /** How many uses lead to the dialog, and how many days apart. */
    class CountRule {
        val count: Int? = null
        val interval: Int? = null
    }
}
