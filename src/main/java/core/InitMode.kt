/*
 * NONE adds no locking, so a lazy built with it must be used from one thread only.
 */
package core

/**
 * How a lazily made value guards its first use; NONE means no locking.
 */
object InitMode {
    @JvmField
    val NONE: LazyThreadSafetyMode = LazyThreadSafetyMode.NONE
}
