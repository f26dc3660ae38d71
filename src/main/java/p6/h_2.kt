/*
 * The class extends TaskCompletionSource, and b completes its task through setResult. A second
 * call to b throws, because the task is already complete.
 */
package p6

import com.google.android.gms.tasks.TaskCompletionSource

/**
 * Completes a task with the result of a call on a Google Play services client.
 */
class h_2 : TaskCompletionSource<Any?>() {
    fun b(result: Any?) = setResult(result)
}
