package sa

/**
 * The Remote Config interop interface under its short name.
 */
interface a_2
