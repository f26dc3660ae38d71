/*
 * Holds eleven mutable Int settings, all zero until assigned. The object applies no rule of its
 * own, so any read before assignment sees 0.
 */
package org.slf4j.helpers

/**
 * The app-rating settings that the "app_ratings" remote config sets at start: the days to wait
 * after each answer ([c] good, [d] bad, [e] later), the use counts and intervals that lead to a
 * rating request ([f]/[g] AI dials, [h]/[i] dials, [j] step days, [k]/[l] workouts) and the
 * rating [m] version.
 */
object f_2 {
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
    @JvmField var e: Int = 0
    @JvmField var f: Int = 0
    @JvmField var g: Int = 0
    @JvmField var h: Int = 0
    @JvmField var i: Int = 0
    @JvmField var j: Int = 0
    @JvmField var k: Int = 0
    @JvmField var l: Int = 0
    @JvmField var m: Int = 0
}
