/*
 * items keeps the order it was given in. Because it is a List and not a map, one key may appear
 * more than once.
 */
package packet

/**
 * A whole Fc protocol message: its [type] and the key and value [items] it carries.
 */
class Message(@JvmField val type: Byte, @JvmField val items: List<Item>) {
    /**
     * value is null for an item that carries no bytes.
     */
    class Item(@JvmField val key: Byte, @JvmField val value: ByteArray?)

    companion object {
        /** Reads a message payload. The format is not known here, so none is read. */
        @JvmStatic
        fun parse(payload: ByteArray): Message? = null
    }
}
