package h8

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The one FirebaseAnalytics instance of the process (a), made on first use under the lock b.
 */
object a_2 {
    @JvmField
    var a: FirebaseAnalytics? = null

    @JvmField
    val b = Any()
}
