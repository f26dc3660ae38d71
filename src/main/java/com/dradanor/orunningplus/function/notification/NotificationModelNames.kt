/*
 * Gives NotificationModel and DataColorModel extra property names that forward straight to their
 * own fields. Setting packageName or isEnable writes pkg or isOpen on the same object. The colour
 * getters return the stored strings unchanged, null included.
 */
package com.dradanor.orunningplus.function.notification

import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.NotificationModel

/*
 * The notification switch records and the theme colours under the names this screen reads them
 * by.
 */

/** The app package (or call/SMS key) a switch record belongs to. */
var NotificationModel.packageName: String?
    get() = pkg
    set(value) {
        pkg = value
    }

/** Whether notifications of the record's package are forwarded. */
var NotificationModel.isEnable: Boolean
    get() = isOpen
    set(value) {
        isOpen = value
    }

val DataColorModel.textColor: String?
    get() = globalTextColor

val DataColorModel.titleColor: String?
    get() = navTextColor

val DataColorModel.toolbarColor: String?
    get() = navBackColor

val DataColorModel.iconColor: String?
    get() = navImageColor
