/*
 * Kotlin extension forms of AppUtils date helpers; each passes its receiver straight to the static
 * method of the same name.
 */
package extensions

import app.melritec.ops.AppUtils
import java.util.Date

fun Date.getHourOfDay(): Int = AppUtils.getHourOfDay(this)

fun Date.getDayOfMonth(): Int = AppUtils.getDayOfMonth(this)

fun Date.toUnixSeconds(): Int = AppUtils.toUnixSeconds(this)

/**
 * Minutes since midnight.
 */
fun Date.getTotalMinutesOfDay(): Int = AppUtils.getTotalMinutesOfDay(this)
