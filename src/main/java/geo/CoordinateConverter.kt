package geo

/**
 * GPS points as the map shows them (see CoordinateTransform).
 */
object CoordinateConverter {
    @JvmStatic
    fun convert(lat: Double, lng: Double): GeoPoint = CoordinateTransform.transform(lat, lng)
}
