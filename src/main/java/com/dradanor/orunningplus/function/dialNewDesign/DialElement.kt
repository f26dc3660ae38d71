/*
 * Keeps one designer element. isAdded and enabled both read and write the selected field, so
 * setting any one of the three changes all of them. elementType, title and getType are read-only
 * views of type and name. The JvmName on type's getter avoids a JVM clash with the explicit
 * getType function.
 */
package com.dradanor.orunningplus.function.dialNewDesign

import dialelement.DialElementType

/**
 * One element of the dial designer: whether it is on the dial, its type, the icons shown while it
 * is off and on, and its name, which is also the title of its edit page.
 */
class DialElement(
    var selected: Boolean,
    @get:JvmName("typeValue")
    val type: DialElementType,
    val defaultIcon: Int,
    val selectedIcon: Int,
    val name: String
) {
    /** Whether the element is on the dial; the same flag as selected. */
    var isAdded: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    /** The same flag as selected, as the element toggle names it. */
    var enabled: Boolean
        get() = selected
        set(value) {
            selected = value
        }

    val elementType: DialElementType
        get() = type

    val title: String
        get() = name

    fun getType(): DialElementType = type
}
