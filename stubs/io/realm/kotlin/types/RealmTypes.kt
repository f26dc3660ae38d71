// Part of the Realm replacement: the model base types and value types of Realm Kotlin.
package io.realm.kotlin.types

interface BaseRealmObject

interface TypedRealmObject : BaseRealmObject

interface RealmObject : TypedRealmObject

interface RealmList<E> : fp.i_2<E>

/** A property value of any stored type. */
interface RealmAny
