package refreshapi

/**
 * The command a refresh result answers.
 */
interface RefreshHost
