/*
 * Opens WeatherSelectActivity from the fragment's activity through startTo, with false as the last
 * argument.
 */
package com.dradanor.orunningplus.function.main.settings

import com.dradanor.orunningplus.function.weather.WeatherSelectActivity

class OpenWeatherSelectAction(private val fragment: SettingsFragment) : () -> Unit {
    override fun invoke() {
        fragment.startTo(fragment.mActivity, WeatherSelectActivity::class.java, false)
    }
}
