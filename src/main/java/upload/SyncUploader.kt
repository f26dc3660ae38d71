/*
 * Bundles the upload task's collaborators as public fields it reads directly, while the runtime
 * Uploader stays private and is reached only through upload.
 */
package upload

import android.content.Context
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import transport.SyncRequest

/**
 * The datatransport uploader as the upload task uses it: the parts it reads (context, event
 * store, scheduler, guard) and the upload of one round, which the runtime's own Uploader does.
 */
class SyncUploader(
    @JvmField val context: Context,
    /** The event store whose old events the upload task cleans up first. */
    @JvmField val eventStore: s4.l_2,
    @JvmField val scheduler: WorkScheduler,
    @JvmField val guard: SynchronizationGuard,
    private val uploader: Uploader
) {
    /** Sends the stored events of [request]; [attempt] counts the tries so far. */
    fun upload(request: SyncRequest, attempt: Int) {
        // Nothing is caught here, so whatever logAndUpdateState throws reaches the caller; attempt
        // is passed on unchanged.
        uploader.logAndUpdateState(request, attempt)
    }
}
