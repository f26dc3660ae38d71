package callback

/**
 * Marks a callback bound to its target.
 */
interface Callback
