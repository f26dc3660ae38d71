/*
 * Appends the number as is: 2 gives SLEEP_STATE_2, and any other int is labelled the same way.
 */
package sleep

/**
 * Names of the pointer watch's sleep states (1-3) for the log.
 */
object SleepStates {
    @JvmStatic
    fun nameOf(state: Int): String = "SLEEP_STATE_$state"
}
