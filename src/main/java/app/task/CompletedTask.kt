package app.task

import com.google.android.gms.tasks.Task

/**
 * A finished Play services task, as success steps return it.
 */
typealias CompletedTask = Task<Any?>
