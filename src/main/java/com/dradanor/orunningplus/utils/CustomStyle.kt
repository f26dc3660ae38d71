package com.dradanor.orunningplus.utils

/**
 * The watch styles that have a glucose calibration screen, as the "custom_style" setting holds
 * them. The code gives only the names; the numbers count from 1, so an unset (0) setting matches neither.
 */
enum class CustomStyle(val styleId: Int) {
    V2(1),
    S10(2)
}
