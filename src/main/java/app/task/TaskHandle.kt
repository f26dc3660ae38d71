package app.task

import com.google.android.gms.tasks.Task

/**
 * The Play services task a continuation step is given.
 */
typealias TaskHandle = Task<*>
