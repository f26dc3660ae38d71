/*
 * Plain mutable Int fields, all zero until set.
 */
package forecast

/**
 * One day of the weather the pointer watch is sent: temperatures in whole degrees and the weather
 * code.
 */
class WeatherDay {
    var highTemp = 0
    var lowTemp = 0
    var temp = 0
    var code = 0
}
