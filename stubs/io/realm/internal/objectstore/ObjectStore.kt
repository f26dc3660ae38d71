// Part of the Realm replacement: Realm Java object-store helpers the code names.
package io.realm.internal.objectstore

/** Maps key paths of a schema; the replacement queries by property name. */
class OsKeyPathMapping

object OsObjectBuilder {
    /** Decimal128 values added to the object being built, by column key (high, low). */
    val decimals = HashMap<Long, Pair<Long, Long>>()

    @JvmStatic
    fun d0(columnKey: Long, high: Long, low: Long) {
        // Only records the value in one shared map; no object is built.
        decimals[columnKey] = high to low
    }
}
