// Part of the Realm replacement: Realm Java's model types, list and query.
package io.realm

import io.realm.kotlin.internal.Models
import io.realm.kotlin.internal.Query
import io.realm.kotlin.internal.Values
import io.realm.internal.TableQuery
import java.util.Date

interface RealmModel

abstract class RealmObject : RealmModel

/** The key of a managed object, for queries on links. */
interface c0_2 {
    fun a(): Long
}

/** Realm Java's list (p0_2 is its short name; RealmList is the name the models declare). */
open class p0_2<E> : ArrayList<E> {
    constructor() : super()
    constructor(vararg objects: E) : super(objects.asList())
}

open class RealmList<E> : p0_2<E> {
    constructor() : super()
    constructor(vararg objects: E) : super(*objects)
}

/**
 * A fixed copy of the matches taken at findAll time; unlike Realm Java's RealmResults, it does not
 * update as the Realm changes.
 */
class RealmResults<E> internal constructor(items: List<E>, private val realm: e_2) : ArrayList<E>(items) {
    /** Deletes these objects from the Realm (inside a transaction). */
    fun deleteAllFromRealm(): Boolean {
        realm.c()
        forEach { realm.store.remove(it as Any) }
        // The list still holds the deleted objects afterwards, whereas Realm Java's results become
        // empty.
        return isNotEmpty()
    }
}

class RealmQuery<E> internal constructor(
    /** The Realm this query runs in. */
    @JvmField val b: e_2,
    private val clazz: Class<E>
) {
    /** The conditions so far. */
    @JvmField
    val c: TableQuery = TableQuery()

    fun equalTo(field: String, value: Any?): RealmQuery<E> = apply { c.add { Values.equal(Query.path(it, field), value) } }

    fun b(field: String, value: Int?): RealmQuery<E> = equalTo(field, value)

    fun c(field: String, value: String?): RealmQuery<E> = equalTo(field, value)

    /** equalTo on "date". */
    fun d(date: Date?): RealmQuery<E> = equalTo("date", date)

    /** "date" on or after [date]. */
    fun g(date: Date): RealmQuery<E> = apply { c.add { Query.path(it, "date").let { v -> v != null && Values.compare(v, date) >= 0 } } }

    /** "date" on or before [date]. */
    fun h(date: Date): RealmQuery<E> = apply { c.add { Query.path(it, "date").let { v -> v != null && Values.compare(v, date) <= 0 } } }

    /** Conditions are joined with AND already. */
    fun a(): RealmQuery<E> = this

    @Suppress("UNCHECKED_CAST")
    fun findAll(): RealmResults<E> {
        b.c()
        return RealmResults(b.store.read { c.run(ArrayList(b.store.table(clazz))) } as List<E>, b)
    }
}
