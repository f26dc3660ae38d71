/*
 * Holds one AtomicReference that starts out null until a value is set.
 */
package m8

import java.util.concurrent.atomic.AtomicReference

/**
 * Crashlytics' deferred native component under its short name; [b] holds the component once it
 * is available.
 */
class b {
    @JvmField
    val b = AtomicReference<a_2?>()
}
