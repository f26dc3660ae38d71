/*
 * Keeps at most one pending main-thread task. schedule cancels first, wraps the trigger, remembers
 * the wrapper and posts it with the delay. start, postDelayed and runAfter all make that same
 * call.
 */
package timer

import android.os.Handler
import android.os.Looper
import com.dradanor.orunningplus.utils.RunnableTask
import com.dradanor.orunningplus.utils.Trigger
import java.util.Timer
import java.util.TimerTask

/**
 * A one-shot timer: each schedule replaces the pending task, and cancel drops it. Tasks run on
 * the main thread, so they may touch views.
 */
class DelayedTask(@Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Int) {

    /**
     * Bound to the main looper, so posted tasks run on the UI thread whichever thread calls
     * schedule.
     */
    private val handler = Handler(Looper.getMainLooper())

    /** A timer of the caller's own, for a repeating task that runs on the timer's thread. */
    var timer: Timer? = null

    /** The task waiting to run, if any. */
    var task: TimerTask? = null

    /**
     * Runs task once after delayMillis, dropping any task still pending.
     */
    @Synchronized
    fun schedule(delayMillis: Long, task: Trigger) {
        // Clearing first keeps only one task pending; two quick schedules therefore run just the
        // second.
        cancel()
        val next = RunnableTask(task, 0)
        this.task = next
        // A negative delay is treated like 0, so the task runs as soon as the main thread is free.
        handler.postDelayed(next, delayMillis)
    }

    fun start(delayMillis: Long, task: Trigger) = schedule(delayMillis, task)

    fun postDelayed(delayMillis: Long, task: Trigger) = schedule(delayMillis, task)

    fun runAfter(delayMillis: Long, task: Trigger) = schedule(delayMillis, task)

    @Synchronized
    fun cancel() {
        // Also stops a timer the caller set, so one cancel ends both kinds of pending work.
        timer?.cancel()
        timer = null
        // removeCallbacks matches by object identity, so only the stored wrapper can remove the
        // posted task.
        task?.let { handler.removeCallbacks(it) }
        task = null
    }
}
