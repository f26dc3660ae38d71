/*
 * A Cancellable that RxJava calls when an update stream is disposed. Only kind 0 acts, aborting
 * the controller of the DfuProcess held in target.
 */
package app.dfu

import dfu.DfuProcess
import io.reactivex.rxjava3.functions.Cancellable

/**
 * Cancels a step of an update stream, chosen by kind; kind 0 ends the 8762C process when its
 * stream is disposed, so no image goes to the device afterwards.
 */
class DfuRunnable(
    private val kind: Int,
    private val target: Any?,
    private val callback: Any?,
) : Cancellable {

    override fun cancel() {
        when (kind) {
            0 -> (target as DfuProcess).controller.abort()
        }
    }
}
