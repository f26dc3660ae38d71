package refreshstate

/**
 * A refresh response or error.
 */
interface RefreshPhase
