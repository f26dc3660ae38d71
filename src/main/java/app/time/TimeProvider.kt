package app.time

/**
 * The clock the session settings are made against.
 */
interface TimeProvider
