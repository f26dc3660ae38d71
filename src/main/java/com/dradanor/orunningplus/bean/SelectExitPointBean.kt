package com.dradanor.orunningplus.bean

import com.google.android.gms.maps.model.LatLng

/**
 * A waypoint row of the waypoint editor: its name, distance from the start in metres, position and
 * whether it is ticked.
 */
data class SelectExitPointBean(
    var name: String?,
    var distance: Int?,
    var latLng: LatLng?,
    var isSelect: Boolean
)
