package com.dradanor.orunningplus.function.dialNewDesign

/**
 * One colour choice of the element page; exactly one is selected.
 */
class ColorItem(val color: Int, var isSelected: Boolean)
