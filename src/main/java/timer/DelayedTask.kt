package timer

import com.dradanor.orunningplus.utils.RunnableTask
import com.dradanor.orunningplus.utils.Trigger
import java.util.Timer
import java.util.TimerTask

/**
 * A one-shot timer: each schedule replaces the pending task, and cancel drops it. Tasks run on
 * the timer's own thread.
 */
class DelayedTask(@Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Int) {

    var timer: Timer? = null

    /** The task the timer runs, when a caller schedules its own. */
    var task: TimerTask? = null

    /**
     * Runs task once after delayMillis, dropping any task still pending.
     */
    @Synchronized
    fun schedule(delayMillis: Long, task: Trigger) {
        cancel()
        val next = Timer()
        timer = next
        next.schedule(RunnableTask(task, 0), delayMillis)
    }

    fun start(delayMillis: Long, task: Trigger) = schedule(delayMillis, task)

    fun postDelayed(delayMillis: Long, task: Trigger) = schedule(delayMillis, task)

    fun runAfter(delayMillis: Long, task: Trigger) = schedule(delayMillis, task)

    @Synchronized
    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
