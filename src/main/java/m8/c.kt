package m8

/**
 * Crashlytics' Remote Config rollouts subscriber under its short name.
 */
class c
