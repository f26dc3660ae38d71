package s4

/**
 * The event store's clean-up step (drop events older than [cutoff]) under its short name; it is
 * only built and handed to [l_2.e].
 */
class e_2(private val store: l_2, private val cutoff: Long, private val kind: Int)
