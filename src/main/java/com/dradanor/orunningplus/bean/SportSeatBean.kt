/*
 * A seat entry whose index is just a second name for id.
 */
package com.dradanor.orunningplus.bean

/**
 * One seat of the sport list on the watch: the sport type it holds (9999 for an empty seat), its
 * category text, name and icon. Seats are ordered by their sport type.
 */
data class SportSeatBean(
    var id: Int,
    var category: String = "",
    var name: String = "",
    var icon: String = ""
) {
    /**
     * Computed on each read, so it always equals id, and being declared in the body it is left out
     * of equals and copy.
     */
    val index: Int get() = id
}
