/*
 * Query listener for the start field that sets the mode, records the text and starts a city
 * search.
 */
package com.dradanor.orunningplus.function.trajectory

import android.widget.SearchView

/**
 * The start field of the route point search: typed text is searched, and a place chosen next
 * becomes the start (search mode 0).
 */
class StartQueryTextListener(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity
) : SearchView.OnQueryTextListener {
    override fun onQueryTextSubmit(query: String?): Boolean {
        // Set on every submit and keystroke, so a mode set by the other field never carries over
        // to text typed here.
        activity.searchMode = AutomaticPlanningRoutePunctuationSearchActivity.DEFAULT_MODE
        activity.lastQuery = query
        activity.searchCity(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        activity.searchMode = AutomaticPlanningRoutePunctuationSearchActivity.DEFAULT_MODE
        activity.lastQuery = newText
        // Clearing the field searches nothing but still stores the empty text, so the retry button
        // then does nothing.
        if (!newText.isNullOrEmpty()) {
            activity.searchCity(newText)
        }
        return true
    }
}
