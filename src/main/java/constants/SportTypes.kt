package constants

/**
 * Sport type numbers as the sport records store them (1 walk, 2 run, 3 indoor run, 4 hiking,
 * 5 cross-country run, 6 cycling, 7 swim ...).
 */
object SportTypes {
    /**
     * The on-foot types whose details show a pace instead of a speed.
     */
    @JvmField
    val runTypes: List<Int> = listOf(1, 2, 3, 5)

    /** runTypes under the name the sport lists read it by. */
    @JvmField
    val paceSportTypes: IntArray = runTypes.toIntArray()
}
