package config

/**
 * The result of a Remote Config fetch.
 */
interface FetchResult
