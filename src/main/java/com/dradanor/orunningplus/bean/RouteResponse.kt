package com.dradanor.orunningplus.bean

/**
 * Reply of the route service (GeoJSON feature collection); the first feature is the route.
 */
data class RouteResponse(val features: List<Feature>)
