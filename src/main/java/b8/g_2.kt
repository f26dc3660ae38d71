/*
 * A thin wrapper over one FirebaseApp. c builds a new wrapper around the default instance on each
 * call, so wrappers are not shared, though they all wrap the same app.
 */
package b8

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * The default FirebaseApp under the short names its callers use: c() gets it, a() checks that it
 * was not deleted, a is its application context and b(type) looks up one of its components.
 */
class g_2(private val app: FirebaseApp) {

    val a: Context get() = app.applicationContext

    // FirebaseApp checks that it was not deleted on every read of its context.
    fun a() {
        app.applicationContext
    }

    /**
     * Looks up the component registered for type on this app.
     */
    fun <T> b(type: Class<T>): T = app.get(type)

    companion object {
        @JvmStatic
        fun c(): g_2 = g_2(FirebaseApp.getInstance())
    }
}
