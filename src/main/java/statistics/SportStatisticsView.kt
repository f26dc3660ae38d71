package statistics

/**
 * Marks the sport statistics screen as its presenter's view.
 */
interface SportStatisticsView
