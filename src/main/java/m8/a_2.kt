package m8

/**
 * Crashlytics' native component under its short name.
 */
interface a_2
