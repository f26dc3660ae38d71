/*
 * A Runnable that keeps the query arguments and, when run, passes them to the shared page loader
 * in the loader's own order: bucket, page, limit, page size, then callback.
 */
package app.loader

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnQueryDataResultListener

/**
 * Loads page [page] of folder [bucketId] ([limit] items, pages of [pageSize]) and hands the result
 * to [callback].
 */
class MediaLoadTask(
    private val mediaLoader: MediaLoader,
    private val bucketId: Long,
    private val limit: Int,
    private val page: Int,
    private val pageSize: Int,
    private val callback: OnQueryDataResultListener<LocalMedia>,
) : Runnable {

    override fun run() {
        mediaLoader.loader.loadPageMediaData(bucketId, page, limit, pageSize, callback)
    }
}
