package reports

/**
 * A crash or event report that is sent as JSON.
 */
interface Report
