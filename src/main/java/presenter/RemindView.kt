package presenter

/**
 * Marks the add-reminder screen as its presenter's view.
 */
interface RemindView
