/*
 * Single-callback interface whose resultMap is nullable and has unfixed key and value types.
 */
package ble

/**
 * Told the result of a watch request: its status (0 when the watch took it) and the data it
 * returned, if any.
 */
interface DataResponseListener {
    fun onDataResponse(status: Int, resultMap: HashMap<*, *>?)
}
