package yq

/**
 * A simple (not flexible) type; it is also the argument list of itself.
 */
interface g_2 : f_2, h_2 {
    /** The same type marked nullable or not. */
    fun withNullability(nullable: Boolean): g_2
}
