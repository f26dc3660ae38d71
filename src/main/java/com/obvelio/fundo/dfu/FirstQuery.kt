package com.obvelio.fundo.dfu

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * The first row of clazz that the query matches, or null (the short name the firmware check
 * reads the database by).
 */
fun <T : TypedRealmObject> TypedRealm.e(clazz: KClass<T>, query: String, vararg args: Any?): T? =
    query(clazz, query, *args).find().firstOrNull()
