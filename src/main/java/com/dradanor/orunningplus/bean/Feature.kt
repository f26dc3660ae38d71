/*
 * Nests the route line as geometry, then coordinates, following the reply's shape.
 */
package com.dradanor.orunningplus.bean

/**
 * One GeoJSON feature of a route reply: its line as [longitude, latitude] pairs.
 */
data class Feature(val geometry: Geometry)

data class Geometry(val coordinates: List<List<Double>>)
