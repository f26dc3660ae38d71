package com.dradanor.orunningplus.bean

/**
 * One place of the forward geocoder's reply (rp_geocodemaps_url "search"): its full name and its
 * position as text, as in the reverse reply.
 */
data class GeocodeResponse(
    val lat: String,
    val lon: String,
    val display_name: String?
)
