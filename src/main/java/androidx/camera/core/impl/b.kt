/*
 * Runs the action chosen by kind; any kind other than 23 does nothing. For 23 the abort comes
 * before countDown, so the waiting thread resumes only after the controller has been aborted.
 */
package androidx.camera.core.impl

import dfu.DfuProcess
import java.util.concurrent.CountDownLatch

/**
 * A task run on a thread of its own, chosen by kind. Kind 23 ends a finished 8762C update process
 * (its device is dropped), then counts down the latch the update's result waits on.
 */
class b(private val kind: Int, private val target: Any?, private val arg: Any?) : Runnable {

    override fun run() {
        when (kind) {
            23 -> {
                (target as DfuProcess).controller.abort()
                (arg as CountDownLatch).countDown()
            }
        }
    }
}
