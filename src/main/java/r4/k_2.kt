package r4

/**
 * The datatransport uploader under its short name; [b] is its event store and [c] its work
 * scheduler.
 */
class k_2(@JvmField val b: Any?, @JvmField val c: Any?)
