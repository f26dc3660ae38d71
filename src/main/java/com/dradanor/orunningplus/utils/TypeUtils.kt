/*
 * Pairs each health data kind with a fixed int that the detail screens pass on.
 */
package com.dradanor.orunningplus.utils

/**
 * Health data kinds as the detail screens pass them on. The code gives only the names; the
 * numbers are their order.
 */
object TypeUtils {
    enum class AbDataType(val type: Int) {
        BLOOD_OXYGEN(0)
    }
}
