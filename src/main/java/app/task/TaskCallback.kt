package app.task

import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The Play services task source a finished step sets its result or error on.
 */
typealias TaskCallback = TaskCompletionSource<Any?>
