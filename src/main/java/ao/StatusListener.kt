/*
 * Callbacks for one transfer: status codes, progress as a Double, and the result object.
 */
package ao

/**
 * Status, progress and result values of a transfer to the watch.
 */
interface StatusListener {
    fun onStatus(status: Int)

    fun onProgress(progress: Double)

    fun accept(value: Any)
}
