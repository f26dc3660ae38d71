/*
 * Query listener that passes only submitted city names to the presenter.
 */
package com.dradanor.orunningplus.function.weather

import android.widget.SearchView

/**
 * City search of the weather screen: a submitted name is looked up through the presenter; typing
 * alone does nothing.
 */
class OnQueryTextHandler(private val activity: WeatherSelectActivity) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        activity.getPresenter().fetchWeatherByCity(query)
        return true
    }

    /**
     * Returning false leaves keystrokes to the SearchView's default handling.
     */
    override fun onQueryTextChange(newText: String?): Boolean = false
}
