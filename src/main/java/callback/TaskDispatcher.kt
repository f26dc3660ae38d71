package callback

/**
 * The contact screen keeps one; it is made with its kind and runs nothing itself.
 */
class TaskDispatcher(private val kind: Int)
