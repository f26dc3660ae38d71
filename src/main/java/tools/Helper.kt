package tools

/**
 * The manual route screen keeps one; it is made with its kind and runs nothing itself.
 */
class Helper(private val kind: Int)
