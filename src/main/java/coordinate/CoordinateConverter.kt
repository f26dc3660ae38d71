package coordinate

/**
 * GPS points as the map shows them (see geo.CoordinateConverter) for the live sport screen.
 */
typealias CoordinateConverter = geo.CoordinateConverter
