/*
 * Holds a weather service's daily forecast for one city as nested beans: the city, then its member
 * and its forecast, then a list of days. Every field starts as null or zero, so anything missing
 * from the answer stays null and readers must check before use.
 */
package com.dradanor.orunningplus.bean

/**
 * A city's daily forecast as the first weather service answers it (read with Gson).
 */
class WeatherForecastEntiy {
    val city: CityBean? = null

    class CityBean {
        val cityId: Int = 0
        val cityName: String? = null
        /**
         * Latitude and longitude are kept as text, not as numbers.
         */
        val cityLatitude: String? = null
        val cityLongitude: String? = null
        val member: MemberBean? = null
        val forecast: ForecastBean? = null

        /** The country or territory the city belongs to. */
        class MemberBean {
            val memName: String? = null
        }

        class ForecastBean {
            val forecastDay: List<ForecastDayBean>? = null

            /** One day: its date (yyyy-MM-dd), weather text and highest and lowest temperature. */
            class ForecastDayBean {
                val forecastDate: String? = null
                val weather: String? = null
                val maxTemp: String? = null
                val minTemp: String? = null
            }
        }
    }

    /**
     * Shows only the city name, and prints null instead of failing when the city is missing.
     */
    override fun toString(): String = "WeatherForecastEntiy(city=${city?.cityName})"
}
