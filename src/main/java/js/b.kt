package js

/**
 * Holds the watch SDK's logger, [a].
 */
object b {
    @JvmField
    val a: a_2 = a_2()
}
