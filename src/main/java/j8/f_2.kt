package j8

/**
 * Makes a component from the container it is registered in.
 */
interface f_2 {
    fun a0(container: l4.l_2): Any
}
