package s4

/**
 * One of the event store's transaction steps under its short name; it is only built and handed to
 * [l_2.e].
 */
class g_2(private val store: l_2, private val kind: Int)
