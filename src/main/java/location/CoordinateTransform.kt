package location

/**
 * GPS points as the map shows them (see geo.CoordinateTransform) for the stored track.
 */
typealias CoordinateTransform = geo.CoordinateTransform
