/*
 * Single callback; the map may be null, and dataType says which values arrived.
 */
package callback

/**
 * Live measurement values from the watch, by data type.
 */
interface RealDataListener {
    fun onRealData(stringObjectHashMap: HashMap<String, Any>?, dataType: Int)
}
