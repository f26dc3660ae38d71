/*
 * Empty class; the companion's b returns a new instance on every call.
 */
package tg

/**
 * Made by one of LazyServiceFactory's unused entries (index 4); no line reads what it makes.
 */
class d {
    companion object {
        @JvmStatic
        fun b(): d = d()
    }
}
