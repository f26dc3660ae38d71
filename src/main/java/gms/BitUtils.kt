package gms

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Callable
import java.util.concurrent.Executor

/**
 * Google Play services calls for the Drive backup: running work as a Task and the signed-in
 * account.
 */
object BitUtils {
    @JvmStatic
    fun <T> runTask(executor: Executor, callable: Callable<T>): Task<T> = Tasks.call(executor, callable)

    @JvmStatic
    fun getSignedInAccount(context: Context): GoogleSignInAccount? = GoogleSignIn.getLastSignedInAccount(context)
}
