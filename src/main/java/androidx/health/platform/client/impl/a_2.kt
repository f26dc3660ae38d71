/*
 * One class serves as both an Rx stream source and a permission callback, and the kind fixed at
 * construction picks the branch. target and arg are cast only inside the matching branch, so a
 * wrong pair for a kind throws ClassCastException there. Kinds without a branch do nothing in
 * either callback.
 */
package androidx.health.platform.client.impl

import android.app.Activity
import android.content.Intent
import com.permissionx.guolindev.callback.RequestCallback
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import request.RequestExecutor
import semaphore.ReleaseSemaphore

/**
 * Shared callback chosen by [kind]. As the source of a stream, kind 0 runs the queued operation
 * [target] with the queue's semaphore [arg] and emits its results. As a permission result, kind 2
 * opens the page [arg] from the activity [target] once every permission is granted.
 */
class a_2(private val kind: Int, private val target: Any?, private val arg: Any?) :
    ObservableOnSubscribe<Any>,
    RequestCallback {

    override fun subscribe(emitter: ObservableEmitter<Any>) {
        when (kind) {
            0 -> (target as RequestExecutor).execute(emitter, arg as ReleaseSemaphore)
        }
    }

    override fun onResult(allGranted: Boolean, grantedList: List<String>, deniedList: List<String>) {
        when (kind) {
            // If any permission is denied, nothing happens: no page opens and nothing is reported.
            2 -> if (allGranted) {
                val activity = target as Activity
                activity.startActivity(Intent(activity, arg as Class<*>))
            }
        }
    }
}
