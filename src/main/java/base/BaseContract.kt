package base

/**
 * Marks the view side of a screen's data source contract.
 */
interface BaseContract
