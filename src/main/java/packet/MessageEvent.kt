package packet

/**
 * One item of a received Fc protocol message, as it is published: the message [type], the
 * item's [key] and its [value].
 */
class MessageEvent(@JvmField val type: Byte, @JvmField val key: Byte, @JvmField val value: ByteArray?)
