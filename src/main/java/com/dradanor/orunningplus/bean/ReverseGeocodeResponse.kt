package com.dradanor.orunningplus.bean

/**
 * Reply of the reverse geocoder (rp_geocodemaps_url "reverse"): the place's full name, its
 * position as text and the parts of its address.
 */
data class ReverseGeocodeResponse(
    val lat: String,
    val lon: String,
    val display_name: String?,
    val address: Address?
)

/** Address parts of a reverse geocoder reply; a part the reply lacks is "". */
data class Address(
    val city_district: String = "",
    val city: String = "",
    val county: String = ""
)
