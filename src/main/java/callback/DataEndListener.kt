/*
 * Single callback; the map may be null, and dataType says which measurement ended.
 */
package callback

/**
 * Told when the watch ends a measurement, with its last values.
 */
interface DataEndListener {
    fun onDataEnd(stringObjectHashMap: HashMap<String, Any>?, dataType: Int)
}
