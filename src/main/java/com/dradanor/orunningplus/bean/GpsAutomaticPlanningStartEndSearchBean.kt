package com.dradanor.orunningplus.bean

import com.google.android.gms.maps.model.LatLng

/**
 * Start and end of a route as picked on the place search page, sent back to the route search
 * with "end_type_gps_count_search2".
 */
data class GpsAutomaticPlanningStartEndSearchBean(
    val startLatLng: LatLng?,
    val startAddress: String?,
    val endAddress: String?,
    val endLatLng: LatLng?,
    val endName: String?,
    val queryText: String?
)
