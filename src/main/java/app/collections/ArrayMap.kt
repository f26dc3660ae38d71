package app.collections

/**
 * 描述: 以单个数组保存键值对的 Map: 键在偶数位, 值在其后的奇数位
 */
class ArrayMap {
    /** Key of entry i at array[2i], its value at array[2i + 1]. */
    @JvmField
    var array: Array<Any?> = arrayOfNulls(0)

    /** Number of entries held in [array]. */
    @JvmField
    var size: Int = 0
}
