package r4

/**
 * The datatransport work initializer under its short name; [i] is the event store it works on.
 */
class i_2(@JvmField val i: Any?)
