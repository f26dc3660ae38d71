/*
 * Mutable holder whose header values are fixed at construction; date and city start null and days
 * empty until a caller fills them.
 */
package weather

import forecast.WeatherDay
import java.util.Date

/**
 * The weather for the pointer watch: the city, when it was taken, and today followed by the
 * forecast days. [command] and [flag] are the packet's header values.
 */
class WeatherPacket(val command: Int, val flag: Int) {
    var date: Date? = null
    var city: String? = null
    var days: List<WeatherDay> = emptyList()
}
