package androidx.work.impl.utils

/**
 * WorkManager's preference mappings under the short names DispatchingCallback calls.
 */
object PreferenceUtilsLambdas {
    /** The stored time of the last cancel-all, 0 when none is stored. */
    @JvmStatic
    fun a(value: Long?): Long = value ?: 0L
}
