/*
 * Mutable holder with header values fixed at construction; date and address start null and dayList
 * empty until a caller fills them.
 */
package weatherinfo

import forecast.WeatherDay
import java.util.Date

/**
 * The weather for the YC watch: the place, when it was taken, and today followed by the forecast
 * days. [command] and [flag] are the packet's header values.
 */
class WeatherInfo(val command: Int, val flag: Int) {
    var date: Date? = null
    var address: String? = null
    var dayList: List<WeatherDay> = emptyList()
}
