package app.units

/**
 * Marks a unit setting handler; AppHelper is one.
 */
interface UnitSetClickListener
