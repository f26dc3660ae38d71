/*
 * Stateless; the companion's w() returns a new instance on each call.
 */
package md

/**
 * Made by two of LazyServiceFactory's unused entries (indices 5 and 8); no line reads what it makes.
 */
class b {
    companion object {
        @JvmStatic
        fun w(): b = b()
    }
}
