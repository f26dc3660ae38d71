/*
 * Runs a firmware update in one of two roles, chosen by the constructor, and the same three fields
 * hold different types in each. Built with a DfuTarget, File and BluetoothDevice, it serves as an
 * Rx ObservableOnSubscribe: subscribe wraps everything in a DfuProcessCallback and hands it to the
 * target's task runner. Built with a DfuTask, TaskCallback and DfuResult, it serves as a
 * CompletionCallback. Calling the method that belongs to the other role fails with
 * ClassCastException.
 */
package app.dfu2

import android.bluetooth.BluetoothDevice
import com.google.firebase.sessions.v0_2
import io.reactivex.rxjava3.core.ObservableEmitter as v_2
import io.reactivex.rxjava3.core.ObservableOnSubscribe as w_2
import app.dfu.DfuEmitter as d1_2
import j4.CompletionCallback
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import js.Logger
import js.Logs
import kotlin.jvm.internal.Ref
import app.dfu.DfuProcessCallback
import app.dfu.DfuRunnable
import dfu.DfuProcess as DfuTarget
import app.task.TaskCallback
import p8.DfuResult

class DfuProcess : CompletionCallback, w_2<Any> {

    /**
     * Holds a DfuTarget or a DfuTask, depending on the constructor; file and device are reused the
     * same way.
     */
    @JvmField
    val target: Any?

    @JvmField
    val file: Any?

    @JvmField
    val device: Any?

    @JvmField
    val awaitCompletion: Boolean

    constructor(
        dfuTarget: DfuTarget?,
        firmwareFile: File?,
        device: BluetoothDevice?,
        awaitCompletion: Boolean
    ) {
        this.target = dfuTarget
        this.file = firmwareFile
        this.device = device
        this.awaitCompletion = awaitCompletion
    }

    /**
     * Role used by onComplete: file holds the callback and device holds the result to deliver.
     */
    constructor(
        target: DfuTask?,
        callback: TaskCallback?,
        awaitCompletion: Boolean,
        result: DfuResult?
    ) {
        this.target = target
        this.file = callback
        this.awaitCompletion = awaitCompletion
        this.device = result
    }

    override fun onComplete(error: Exception?) {
        val target = this.target as DfuTask
        val callback = this.file as TaskCallback
        val result = this.device as DfuResult?
        if (error != null) {
            callback.setException(error)
        } else {
            // A thread is started with the task and latch, and gets at most two seconds. On
            // timeout, await returns and the result is still set.
            if (awaitCompletion) {
                val latch = CountDownLatch(1)
                Thread(androidx.camera.core.impl.b(23, target, latch)).start()
                // Wait up to two seconds, deferring interrupts until the wait is over
                var interrupted = false
                try {
                    var remainingNanos = TimeUnit.SECONDS.toNanos(2L)
                    val end = System.nanoTime() + remainingNanos
                    while (true) {
                        try {
                            latch.await(remainingNanos, TimeUnit.NANOSECONDS)
                            break
                        } catch (e: InterruptedException) {
                            interrupted = true
                            // Only the remainder of the two seconds is waited after an interrupt;
                            // if it is zero or negative, await returns at once.
                            remainingNanos = end - System.nanoTime()
                        }
                    }
                } finally {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            callback.setResult(result)
        }
    }

    override fun subscribe(observer: v_2<Any>) {
        val target: DfuTarget = this.target as DfuTarget
        val firmwareFile: File = this.file as File
        val device: BluetoothDevice = this.device as BluetoothDevice
        val awaitCompletion: Boolean = awaitCompletion

        val tag = "Fc#DfuProcess8762C"
        val logger = Logs.logger
        logger.tag(tag)
        Logger.debug(Thread.currentThread())

        // Mutable int box shared with the DfuProcessCallback.
        val ref = Ref.IntRef()

        val emitter = observer as d1_2
        val createObserverTask = DfuProcessCallback(
            target,
            firmwareFile,
            device,
            awaitCompletion,
            emitter,
            ref
        )
        // Disposing the subscription runs a DfuRunnable built from the target and the task.
        emitter.setCancellable(DfuRunnable(0, target, createObserverTask))
        // If the runner refuses the task, the observable fails at once with the error built below
        // instead of staying open.
        val connectSuccess: Boolean = target.taskRunner.tryStart(createObserverTask)
        logger.tag(tag)
        if (connectSuccess) {
            Logger.info()
        } else {
            Logger.info()
            emitter.onError(v0_2.T(2147483646, 6))
        }
    }
}
