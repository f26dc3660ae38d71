/*
 * Exposes one key-value pair of an ArrayMap whose array stores pair i's key at slot 2i and its
 * value at 2i+1, and it reads and writes those slots directly.
 */
package app.collections

/**
 * 描述: ArrayMap 中单个键值对的视图
 */
class ArrayMapEntry(val map: ArrayMap, val index: Int) : MutableMap.MutableEntry<Any?, Any?> {

    override fun setValue(newValue: Any?): Any? {
        if (index < 0 || index >= map.size) throw IndexOutOfBoundsException()
        // For index 3 the value sits at slot 7. Reads past size yield null, but writes throw.
        val offset = (index shl 1) + 1
        val result = map.array[offset]
        map.array[offset] = newValue
        return result
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is Map.Entry<*, *> -> false
        else -> key == other.key && value == other.value
    }

    override fun hashCode(): Int = key.hashCode() xor value.hashCode()

    override val key: Any?
        get() = if (index >= 0 && index < map.size) map.array[index shl 1] else null

    override val value: Any?
        get() = if (index >= 0 && index < map.size) map.array[(index shl 1) + 1] else null

}
