/*
 * Two-step progress contract: repeated progress values, then one final status.
 */
package callback

/**
 * Progress of a file sent to the watch: the share sent so far, then the final status.
 */
interface SendProgressCallback {
    fun onSendProgress(d: Double)

    fun onSendFinished(status: Int)
}
