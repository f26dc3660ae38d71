// Part of the Realm replacement: Realm Kotlin's extension functions the app imports.
package io.realm.kotlin.ext

import io.realm.kotlin.TypedRealm
import io.realm.kotlin.internal.Models
import io.realm.kotlin.internal.r3_2
import io.realm.kotlin.query.RealmQuery
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.TypedRealmObject

inline fun <reified T : TypedRealmObject> TypedRealm.query(query: String = "TRUEPREDICATE", vararg args: Any?): RealmQuery<T> =
    query(T::class, query, *args)

fun <T> realmListOf(vararg elements: T): RealmList<T> = r3_2<T>().apply { addAll(elements) }

fun BaseRealmObject.isManaged(): Boolean = Models.isManaged(this)

fun BaseRealmObject.isValid(): Boolean = Models.isValid(this)
