package xn

/**
 * Marks the answer to an alarm query.
 */
interface QueryResult
