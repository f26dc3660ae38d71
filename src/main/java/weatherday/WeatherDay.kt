package weatherday

/**
 * A day of the weather sent to a watch, under the name the YC manager uses.
 */
typealias WeatherDay = forecast.WeatherDay
