/*
 * Plain state holder with no logic; view starts null and list starts empty until a caller assigns
 * them.
 */
package statistics

import com.dradanor.db.model.SportModel

/**
 * Holds the sport statistics screen's view, until the screen closes, and the stored workouts it
 * lists.
 */
class SportStatisticsPresenter {

    var view: SportStatisticsView? = null

    /** The stored workouts, one per start time. */
    var list: List<SportModel> = emptyList()
}
