package hh

/**
 * Made by LazyServiceFactory's unused entries 12 (the shared one in [c]) and 25; no line reads a
 * member of it.
 */
class b {
    companion object {
        @JvmField
        val c: Lazy<b> = lazy { b() }
    }
}
