// Stands in for krealmextensions (not served): query and save helpers on Realm Java model objects,
// over the Realm replacement's default Realm. The short names (a, c, j, k, l, m, o, p) are the ones the
// code calls.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.kotlin.internal.Models

/** Runs [block] on the default Realm and closes the instance after, as krealmextensions does. */
private fun <R> read(block: Realm.() -> R): R = Realm.getDefaultInstance().use { it.block() }

private fun <R> write(block: Realm.() -> R): R = read {
    if (isInTransaction()) return@read block()
    var result: R? = null
    executeTransaction { result = it.block() }
    @Suppress("UNCHECKED_CAST")
    result as R
}

/** The stored objects of this object's class that match [query]. */
fun <T : RealmModel> T.query(query: RealmQuery<T>.() -> Unit): List<T> =
    javaClass.let { cls -> read { where(cls).apply(query).findAll() } }

fun <T : RealmModel> T.j(query: RealmQuery<T>.() -> Unit): List<T> = query(query)

/** Every stored object of this object's class. */
fun <T : RealmModel> T.queryAll(): List<T> = javaClass.let { cls -> read { where(cls).findAll() } }

fun <T : RealmModel> T.k(): MutableList<T> = queryAll().toMutableList()

fun <T : RealmModel> T.l(): MutableList<T> = queryAll().toMutableList()

/**
 * The stored objects of this object's class that [query] matches, as a list the caller may
 * change. [kind] only tells the callers' lists apart; it does not change the result.
 */
fun <T : RealmModel> T.o(kind: Int, query: (RealmQuery<T>) -> Any?): ArrayList<T> =
    javaClass.let { cls -> read { ArrayList(where(cls).apply { query(this) }.findAll()) } }

/** The first stored object of this object's class that matches [query], or null. */
@JvmName("queryFirst")
fun <T : RealmModel> T.m(query: RealmQuery<T>.() -> Unit): T? = query(query).firstOrNull()

/** The first stored object of [obj]'s class that matches [query], or null. */
fun <T : RealmModel> m(obj: T, query: RealmQuery<Any?>.() -> Unit): T? {
    @Suppress("UNCHECKED_CAST")
    return read { (where(obj.javaClass) as RealmQuery<Any?>).apply(query).findAll().firstOrNull() as T? }
}

/** Deletes every stored object of this object's class. */
fun <T : RealmModel> T.deleteAll() = write { delete(this@deleteAll.javaClass) }

fun <T : RealmModel> T.c() = deleteAll()

/** Deletes the stored objects that match [query]. */
fun <T : RealmModel> T.delete(query: RealmQuery<T>.() -> Unit) = write {
    where(this@delete.javaClass).apply(query).findAll().deleteAllFromRealm()
}

/**
 * Saves this object: a stored object's changes are committed, a new one is added (an object with
 * the primary key of a stored one replaces its values).
 */
fun <T : RealmModel> T.save() {
    write { if (!Models.isManaged(this@save)) copyToRealmOrUpdate(this@save) }
}

fun <T : RealmModel> T.a() = save()

fun <T : RealmModel> T.p() = save()

@JvmName("saveObject")
fun <T : RealmModel> p(obj: T) = obj.save()
