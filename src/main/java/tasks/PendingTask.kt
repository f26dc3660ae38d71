package tasks

import com.google.android.gms.tasks.Task

/**
 * The Play services task a continuation hands on.
 */
typealias PendingTask = Task<*>
