/*
 * Holds DEFAULT_COLOR, the text reminder count limit, as a compile-time constant.
 */
package com.dradanor.orunningplus.function.main.textRemind

/**
 * Limits of the text reminder page.
 */
class ColorTabRegionView {
    companion object {
        /** How many text reminders a watch takes. */
        const val DEFAULT_COLOR = 5
    }
}
