/*
 * Passes true to SettingsPresenter.startClassIfConnected, as the notification opener does, so
 * opening WeatherSelectActivity depends on the watch connection that the false rows ignore.
 */
package com.dradanor.orunningplus.function.main.settings.mvp

import androidx.fragment.app.FragmentActivity
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity

/**
 * Weather row: opens the weather cities, only while a watch is connected.
 */
class WeatherOpener(private val activity: FragmentActivity, private val presenter: SettingsPresenter) : Function0<Unit> {
    override fun invoke() {
        SettingsPresenter.startClassIfConnected(activity, WeatherSelectActivity::class.java, true)
    }
}
