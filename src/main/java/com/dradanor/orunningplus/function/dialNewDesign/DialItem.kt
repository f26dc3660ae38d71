package com.dradanor.orunningplus.function.dialNewDesign

/**
 * One choice in the colour, scale or number grids of the dial designer: the tile behind it, the
 * frame shown while it is selected, its style or colour image, and the colour value it stands for.
 */
class DialItem(
    var isSelect: Boolean,
    val position: Int,
    val backgroundResourceId: Int = 0,
    val itemSelectResourceId: Int = 0,
    val foregroundResourceId: Int = 0,
    val colorValue: Int = 0
)
