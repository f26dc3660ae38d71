package qa

import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The source a continuation's task is taken from.
 */
typealias TaskSource = TaskCompletionSource<Any?>
