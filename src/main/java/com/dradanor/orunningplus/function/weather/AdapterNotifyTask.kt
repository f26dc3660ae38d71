/*
 * Runnable that makes the weather screen's adapter rebind its whole city list.
 */
package com.dradanor.orunningplus.function.weather

/**
 * Redraws the city list of the weather screen after a send; run on the main thread.
 */
class AdapterNotifyTask(private val activity: WeatherSelectActivity) : Runnable {
    override fun run() {
        activity.weatherAdapter.notifyDataSetChanged()
    }
}
