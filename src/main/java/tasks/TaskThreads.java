/*
 * Static-only holder whose private constructor blocks instances; main runs listeners on the main
 * thread.
 */
package tasks;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * The executors Task listeners run on.
 */
public final class TaskThreads {
    /** The main thread. */
    public static final Executor main = TaskExecutors.MAIN_THREAD;

    private TaskThreads() {
    }
}
