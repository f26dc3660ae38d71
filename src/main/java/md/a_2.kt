/*
 * Stateless; the companion's b() returns a new instance on each call.
 */
package md

/**
 * Made by one of LazyServiceFactory's unused entries (index 7); no line reads what it makes.
 */
class a_2 {
    companion object {
        @JvmStatic
        fun b(): a_2 = a_2()
    }
}
