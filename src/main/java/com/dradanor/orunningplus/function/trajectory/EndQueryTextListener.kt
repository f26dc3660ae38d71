/*
 * Sends every change of the destination field's text to the activity's city search and marks the
 * search as a destination search, so a result chosen next is taken as the end.
 */
package com.dradanor.orunningplus.function.trajectory

import android.widget.SearchView

/**
 * The destination field of the route point search: typed text is searched, and a place chosen
 * next becomes the destination (search mode 1).
 */
class EndQueryTextListener(
    private val activity: AutomaticPlanningRoutePunctuationSearchActivity
) : SearchView.OnQueryTextListener {
    /**
     * A submit searches even when the text is empty or null, unlike a text change.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        activity.searchMode = 1
        activity.lastQuery = query
        activity.searchCity(query)
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        activity.searchMode = 1
        // The query is recorded even when empty, so lastQuery always holds the field's latest
        // text.
        activity.lastQuery = newText
        if (!newText.isNullOrEmpty()) {
            activity.searchCity(newText)
        }
        return true
    }
}
