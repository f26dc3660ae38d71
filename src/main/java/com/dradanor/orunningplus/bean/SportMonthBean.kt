/*
 * A month entry whose selection can be read or written under two names that share one field.
 */
package com.dradanor.orunningplus.bean

import java.util.Date

/**
 * One month of the sport records' month picker (any date in that month) and whether it is the
 * selected one.
 */
data class SportMonthBean(
    var date: Date,
    var isSelect: Boolean
) {
    // isSelect under the name the sport tab sets it by.
    var match: Boolean
        get() = isSelect
        set(value) {
            // match has no field of its own, so equals, hashCode and copy see it only through
            // isSelect.
            isSelect = value
        }
}
