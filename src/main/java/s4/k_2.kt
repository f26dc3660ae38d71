package s4

/**
 * A key and value read from one event-store row.
 */
class k_2(@JvmField val a: String?, @JvmField val b: String?)
