package com.dradanor.orunningplus.bean

/**
 * A waypoint added on the route planner: its name, photo path, distance from the start (as
 * text) and the time the point closes; isOpen says whether that closing time is in use.
 */
data class AutomaticExitTimePointBean @JvmOverloads constructor(
    var name: String,
    var path: String,
    var data: String,
    var closingTime: String,
    var isOpen: Boolean = closingTime.isNotEmpty()
)
