/*
 * Holds the second weather service's answer, with the current temperature and a daily block of
 * lists. Entry i of time, weathercode, temperature_2m_min and temperature_2m_max belongs to the
 * same day, so readers walk the lists together.
 */
package com.dradanor.orunningplus.bean

/**
 * A place's daily forecast as the second weather service answers it (read with Gson): the days,
 * their weather codes and their lowest and highest temperatures, in the same order.
 */
class WeatherMethodTwoBean {
    val latitude: Double = 0.0
    val longitude: Double = 0.0
    val daily: Daily = Daily()
    // The place's weather now; read by the forecast builder as getCurrent_weather().
    private val current_weather: CurrentWeather = CurrentWeather()

    /**
     * Exposes the private field under the name the forecast builder calls. The default object
     * yields a temperature of 0.0 when the answer has none.
     */
    fun getCurrent_weather(): CurrentWeather = current_weather

    class CurrentWeather {
        private val temperature: Double = 0.0

        fun getTemperature(): Double = temperature
    }

    class Daily {
        /**
         * Empty by default, so a missing daily block gives no days instead of null.
         */
        val time: List<String> = emptyList()
        val weathercode: List<Int> = emptyList()
        val temperature_2m_min: List<Double> = emptyList()
        val temperature_2m_max: List<Double> = emptyList()
    }

    override fun toString(): String =
        "WeatherMethodTwoBean(latitude=$latitude, longitude=$longitude, days=${daily.time})"
}
