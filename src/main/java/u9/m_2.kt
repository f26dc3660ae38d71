package u9

/**
 * An in-app message ready to show: [a] the message, [b] the event that triggered it.
 */
class m_2(@JvmField val a: Any?, @JvmField val b: Any?)
