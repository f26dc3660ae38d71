/*
 * Spreads the array into the query's arguments and returns the first match, or null when nothing
 * matches.
 */
package com.obvelio.fundo.dfu

import io.realm.kotlin.internal.RealmImpl
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * First-row query on the database, with the query arguments passed as one array.
 */
object QueryHelper {
    @JvmStatic
    fun <T : TypedRealmObject> findFirst(db: RealmImpl, clazz: KClass<T>, query: String, args: Array<Any?>): T? =
        db.query(clazz, query, *args).find().firstOrNull()
}
