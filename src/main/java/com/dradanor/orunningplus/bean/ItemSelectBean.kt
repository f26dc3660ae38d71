package com.dradanor.orunningplus.bean

/**
 * A pickable image of the plan share page (background or data colour) and whether it is the
 * picked one.
 */
data class ItemSelectBean(
    var viewId: Int,
    var selected: Boolean
)
