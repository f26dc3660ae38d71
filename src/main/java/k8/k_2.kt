/*
 * One enum constant serves as the executor; each command is posted to the main looper and runs
 * later on the main thread, in posting order.
 */
package k8

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * The main-thread executor Firebase hands out, under its short name.
 */
enum class k_2 : Executor {
    INSTANCE;

    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
