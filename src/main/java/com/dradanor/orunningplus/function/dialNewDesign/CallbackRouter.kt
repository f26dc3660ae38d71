/*
 * Gives the element edit page a single listener type for all its reports. The designer screen
 * subclasses it and overrides only the callbacks it handles; the rest stay empty. The two aliases
 * below are the same class, so one instance can serve in both roles.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import android.view.View
import dialelement.DialElementType
import dialelement.ElementDirection

/**
 * What the element edit page (DirectionFragment) reports to the designer screen: colour, text,
 * icon direction, hidden label, text size, removal and the date element's texts. Each does nothing
 * unless the screen overrides it.
 */
open class CallbackRouter {
    open fun onColorChange(type: DialElementType?, color: Int) {}

    open fun textChange(type: DialElementType?, string: String?) {}

    open fun onIconDirectionChange(view: View, direction: ElementDirection?) {}

    open fun onFlagChange(view: View, flag: Boolean) {}

    open fun onSizeChange(type: DialElementType?, isNumber: Boolean, size: Float) {}

    open fun onDelete(type: DialElementType?) {}

    open fun onTriggerDateCallback(month: String?, day: String?, color: String?) {}

    /**
     * Takes the same three texts as onTriggerDateCallback, for the month form of the date element.
     */
    open fun onTriggerMonthCallback(month: String?, day: String?, color: String?) {}

    open fun onTriggerWeekCallback(weekText: String?, weeklabel: String?) {}
}

/** The removal callback of the element edit page. */
typealias KClassRef = CallbackRouter

/** The date element callbacks of the element edit page. */
typealias RegisterCallbacksAction = CallbackRouter
