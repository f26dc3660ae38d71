// Part of the Realm replacement: queries over one table of the store, and their results.
package io.realm.kotlin.internal

import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.UpdatedResults
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.RealmScalarNullableQuery
import io.realm.kotlin.query.RealmSingleQuery
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlin.reflect.KClass

class RealmQueryImpl<T>(
    private val store: RealmStore,
    private val cls: Class<*>,
    private val steps: List<(List<Any>) -> List<Any>>
) : RealmQuery<T> {

    private fun then(step: (List<Any>) -> List<Any>) = RealmQueryImpl<T>(store, cls, steps + step)

    fun evaluate(): List<Any> = store.read {
        var objects: List<Any> = ArrayList(store.table(cls))
        for (step in steps) objects = step(objects)
        objects
    }

    @Suppress("UNCHECKED_CAST")
    override fun find(): RealmResults<T> = RealmResultsImpl(evaluate() as List<T>)

    override fun query(filter: String, vararg arguments: Any?): RealmQuery<T> {
        val parsed = Query.parse(filter, arguments)
        return then { parsed.run(it) }
    }

    override fun sort(property: String, sortOrder: Sort): RealmQuery<T> =
        then { it.sortedWith(ParsedQuery.comparator(listOf(property to (sortOrder == Sort.ASCENDING)))) }

    @Suppress("UNCHECKED_CAST")
    override fun first(): RealmSingleQuery<T> = object : RealmSingleQuery<T> {
        override fun find(): T? = evaluate().firstOrNull() as T?
    }

    /** The largest value of [property], converted to [type]; null when no object matches. */
    override fun <R : Any> max(property: String, type: KClass<R>): RealmScalarNullableQuery<R> = object : RealmScalarNullableQuery<R> {
        override fun find(): R? {
            val max = evaluate().mapNotNull { Query.path(it, property) }.maxWithOrNull { a, b -> Values.compare(a, b) } ?: return null
            @Suppress("UNCHECKED_CAST")
            return when (type) {
                Int::class -> (max as Number).toInt()
                Long::class -> (max as Number).toLong()
                Float::class -> (max as Number).toFloat()
                Double::class -> (max as Number).toDouble()
                else -> max
            } as R
        }
    }

    override fun asFlow(): Flow<ResultsChange<T>> = callbackFlow {
        trySend(InitialResults(find()))
        // Fires after every commit of the store, whether or not the commit touched these results,
        // where Realm emits only when the results change.
        val listener: () -> Unit = { trySend(UpdatedResults(find())) }
        store.addListener(listener)
        awaitClose { store.removeListener(listener) }
    }
}

class RealmResultsImpl<T>(private val items: List<T>) : RealmResults<T>, List<T> by items {
    override fun toString(): String = items.toString()
}
