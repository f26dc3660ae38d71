package com.valbelia.command

import io.realm.kotlin.internal.k3_2
import io.realm.kotlin.types.TypedRealmObject
import kotlin.reflect.KClass

/**
 * The rows of clazz that match query, as CommonUtils.queryRealmList finds them, for callers that
 * call it on the write transaction.
 */
fun <T : TypedRealmObject> k3_2.queryRealmList(clazz: KClass<T>, query: String, vararg args: Any?): List<T> =
    CommonUtils.queryRealmList(this, clazz, query, *args)
