/*
 * Prints a state as its plain number, e.g. 3 gives "3".
 */
package names

/**
 * How the update states are printed.
 */
object EnumNames {

    @JvmStatic
    fun stateName(state: Int): String = state.toString()
}
