package com.dradanor.orunningplus.utils

/**
 * Progress of a file download, reported on the main thread.
 */
interface DownloadListener {
    fun onError(errors: String?, e: Exception)

    /**
     * Percent done, 0 to 100.
     */
    fun onProgress(progress: Int)

    fun onComplete()
}
