package callback

/**
 * Marks a network request callback.
 */
interface RequestCallback
