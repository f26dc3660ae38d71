// Part of the Realm replacement: the conditions of a Realm Java query.
package io.realm.internal

import io.realm.c0_2
import io.realm.internal.objectstore.OsKeyPathMapping
import io.realm.kotlin.internal.Query

class TableQuery {
    private val steps = ArrayList<(List<Any>) -> List<Any>>()

    fun add(condition: (Any) -> Boolean) {
        steps.add { list -> list.filter(condition) }
    }

    /** Adds a predicate in the query language (e.g. "LIMIT(1000)"). */
    fun h(mapping: OsKeyPathMapping?, predicate: String, vararg args: Any?) {
        val parsed = Query.parse(predicate, args)
        steps.add { parsed.run(it) }
    }

    /** Keeps objects whose [field] links to one of the objects with [keys]. */
    fun i(mapping: OsKeyPathMapping?, field: String, keys: LongArray) =
        add { obj -> (Query.path(obj, field) as? c0_2)?.a()?.let { it in keys } == true }

    /**
     * Conditions run in memory over a list, in the order they were added, rather than natively.
     */
    fun run(objects: List<Any>): List<Any> = steps.fold(objects) { list, step -> step(list) }
}
